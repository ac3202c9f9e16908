// Stand-in for the standard library strategy is-int (served by no registry here).
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class is_int_0_0 extends Strategy {
  public static is_int_0_0 instance = new is_int_0_0();

  /** Succeeds, unchanged, on a int term only. */
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current) {
    return current.getTermType() == IStrategoTerm.INT ? current : null;
  }
}
