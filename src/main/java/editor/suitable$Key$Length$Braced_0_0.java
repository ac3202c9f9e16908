package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.concat_strings_0_0;
import org.strategoxt.stratego_lib.int_to_string_0_0;

/**
 * The key prefix length of a column type as it follows the column name in a key, e.g. "(16)";
 * a type that needs none (suitable-Key-Length fails on it) gives the empty string.
 */
public class suitable$Key$Length$Braced_0_0 extends Strategy 
{ 
  public static suitable$Key$Length$Braced_0_0 instance = new suitable$Key$Length$Braced_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory termFactory = context.getFactory();
    context.push("suitableKeyLengthBraced_0_0");
    term = suitable$Key$Length_0_0.instance.invoke(context, term);
    if (term != null)
    {
      term = int_to_string_0_0.instance.invoke(context, term);
      if (term != null)
      {
        // The number goes between const84 and the tail constCons23, e.g. 16 becomes "(16)".
        term = termFactory.makeListCons(editor_2.const84, termFactory.makeListCons(term, (IStrategoList) editor_2.constCons23));
        term = concat_strings_0_0.instance.invoke(context, term);
      }
    }
    // This catches a failing suitable-Key-Length, a failing conversion and a failing join alike,
    // so the strategy never fails.
    if (term == null)
    {
      term = editor_2.const2;
    }
    context.popOnSuccess();
    return term;
  }
}
