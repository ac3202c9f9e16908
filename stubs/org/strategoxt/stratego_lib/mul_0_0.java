// Stand-in for the standard library strategy mul (served by no registry here).
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class mul_0_0 extends Strategy {
  public static mul_0_0 instance = new mul_0_0();

  /** (x, y) -> x * y; ints, or reals when either is one. */
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current) {
    return add_0_0.arith(context, current, '*');
  }
}
