// Stand-in for the standard library strategy string-replace (served by no registry here).
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class string_replace_0_2 extends Strategy {
  public static string_replace_0_2 instance = new string_replace_0_2();

  /** Replaces every occurrence of the string old in the current string by new. */
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current, IStrategoTerm old,
      IStrategoTerm replacement) {
    String text = concat_strings_0_0.string(current);
    String from = concat_strings_0_0.string(old);
    String to = concat_strings_0_0.string(replacement);
    if (text == null || from == null || to == null) {
      return null;
    }
    return from.isEmpty() ? current : context.getFactory().makeString(text.replace(from, to));
  }
}
