// Stand-in for the standard library strategy addi (served by no registry here).
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class addi_0_0 extends Strategy {
  public static addi_0_0 instance = new addi_0_0();

  /** (i, j) -> i + j, on ints only. */
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current) {
    if (current.getTermType() != IStrategoTerm.TUPLE || current.getSubtermCount() != 2
        || current.getSubterm(0).getTermType() != IStrategoTerm.INT
        || current.getSubterm(1).getTermType() != IStrategoTerm.INT) {
      return null;
    }
    return add_0_0.arith(context, current, '+');
  }
}
