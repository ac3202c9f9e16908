/*
 * Renders a list of strings as one framed string. separate_by puts const61 between the elements
 * and concat_strings joins them. The joined text is then placed after const84 and before the
 * elements of constCons23 and joined again. Any failing step returns null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.concat_strings_0_0;
import org.strategoxt.stratego_lib.separate_by_0_1;

public class make$Comma$Separated$Tuple_0_0 extends Strategy 
{ 
  public static make$Comma$Separated$Tuple_0_0 instance = new make$Comma$Separated$Tuple_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    ITermFactory factory = context.getFactory();
    context.push("makeCommaSeparatedTuple_0_0");
    IStrategoTerm elements = null;
    elements = term;
    term = separate_by_0_1.instance.invoke(context, elements, editor_2.const61);
    if (term != null) {
      term = concat_strings_0_0.instance.invoke(context, term);
      if (term != null) {
        // The inner join has to run first so the middle is a single string. For an empty input
        // list the middle is an empty string, so only the framing pieces remain.
        term = factory.makeListCons(editor_2.const84, factory.makeListCons(term, (IStrategoList)editor_2.constCons23));
        term = concat_strings_0_0.instance.invoke(context, term);
        if (term != null) {
          context.popOnSuccess();
          return term;
        }
      }
    }
    context.popOnFailure();
    return null;
  }
}
