// Stand-in for the standard library strategy subt (served by no registry here).
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class subt_0_0 extends Strategy {
  public static subt_0_0 instance = new subt_0_0();

  /** (x, y) -> x - y; ints, or reals when either is one. */
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current) {
    return add_0_0.arith(context, current, '-');
  }
}
