/*
 * Produces one string from a model. It takes the list built by m32schema_list_0_0, passes it with
 * const366 to interleave_0_1, and joins the result with concat_strings. Any failing step pops the
 * frame on failure and returns null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.concat_strings_0_0;

public class m32schema_string_0_0 extends Strategy 
{ 
  public static m32schema_string_0_0 instance = new m32schema_string_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    context.push("m32schema_string_0_0");
    IStrategoTerm schemaList = null;
    term = m32schema_list_0_0.instance.invoke(context, term);
    if (term != null) {
      schemaList = term;
      term = interleave_0_1.instance.invoke(context, schemaList, editor_2.const366);
      if (term != null) {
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
