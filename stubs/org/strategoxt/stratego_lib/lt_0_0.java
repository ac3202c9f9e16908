// Stand-in for the standard library strategy lt (served by no registry here).
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class lt_0_0 extends Strategy {
  public static lt_0_0 instance = new lt_0_0();

  /** (x, y) -> (x, y) when x < y, on ints or reals */
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current) {
    return gt_0_0.compare(current, "<");
  }
}
