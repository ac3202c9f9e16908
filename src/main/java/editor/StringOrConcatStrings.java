/*
 * Returns the current term unchanged when it is a string; otherwise it tries concat_strings_0_0
 * and fails with null when that also fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.concat_strings_0_0;
import org.strategoxt.stratego_lib.is_string_0_0;

final class StringOrConcatStrings extends Strategy 
{ 
  public static final StringOrConcatStrings instance = new StringOrConcatStrings();

  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  { 
    IStrategoTerm input = current;

    current = is_string_0_0.instance.invoke(context, current);
    if (current==null) {
      // The saved input is used because the failed string test left current as null.
      current = concat_strings_0_0.instance.invoke(context, input);
      if (current==null) {
        return null;
      }
    }
    return current;
  }
}
