// Stand-in for the standard library strategy is-string (served by no registry here).
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class is_string_0_0 extends Strategy {
  public static is_string_0_0 instance = new is_string_0_0();

  /** Succeeds, unchanged, on a string term only. */
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current) {
    return current.getTermType() == IStrategoTerm.STRING ? current : null;
  }
}
