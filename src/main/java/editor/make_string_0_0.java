/*
 * Converts a term to a string term after stripping its annotations, trying three routes in order.
 * A string is returned as it is, an integer goes through int_to_string and a real through
 * real_to_string, so 7 becomes "7". Each route starts from the stripped term, and when all three
 * fail the result is null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.int_to_string_0_0;
import org.strategoxt.stratego_lib.is_string_0_0;
import org.strategoxt.stratego_lib.real_to_string_0_0;
import org.strategoxt.stratego_lib.rm_annotations_0_0;

public class make_string_0_0 extends Strategy 
{ 
  public static make_string_0_0 instance = new make_string_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    context.push("make_string_0_0");
    term = rm_annotations_0_0.instance.invoke(context, term);
    if (term != null) {
      IStrategoTerm stripped = term;
      term = is_string_0_0.instance.invoke(context, term);
      if (term != null) {
        context.popOnSuccess();
        return term;
      }
      // Restores the stripped term because a failed is_string leaves term null.
      term = stripped;
      IStrategoTerm beforeIntConversion = term;
      term = int_to_string_0_0.instance.invoke(context, term);
      if (term != null) {
        context.popOnSuccess();
        return term;
      }
      // beforeIntConversion holds the stripped term, since a failed int_to_string also leaves term
      // null.
      term = real_to_string_0_0.instance.invoke(context, beforeIntConversion);
      if (term != null) {
        context.popOnSuccess();
        return term;
      }
    }
    context.popOnFailure();
    return null;
  }
}
