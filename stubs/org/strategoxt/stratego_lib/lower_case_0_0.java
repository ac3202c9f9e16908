// Stand-in for the standard library strategy lower-case (served by no registry here).
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class lower_case_0_0 extends Strategy {
  public static lower_case_0_0 instance = new lower_case_0_0();

  /** The string in lower case. */
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current) {
    String text = concat_strings_0_0.string(current);
    return text == null ? null
        : context.getFactory().makeString(text.toLowerCase(java.util.Locale.ROOT));
  }
}
