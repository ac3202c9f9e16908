// Stand-in for the standard library strategy string-starts-with (served by no registry here).
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class string_starts_with_0_1 extends Strategy {
  public static string_starts_with_0_1 instance = new string_starts_with_0_1();

  /** Succeeds, unchanged, when the current string starts with the string prefix. */
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current, IStrategoTerm prefix) {
    String text = concat_strings_0_0.string(current);
    String start = concat_strings_0_0.string(prefix);
    return text != null && start != null && text.startsWith(start) ? current : null;
  }
}
