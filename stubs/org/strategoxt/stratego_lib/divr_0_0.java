// Stand-in for the standard library strategy divr (served by no registry here).
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class divr_0_0 extends Strategy {
  public static divr_0_0 instance = new divr_0_0();

  /** (x, y) -> x / y as reals; ints are taken as reals. */
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current) {
    if (current.getTermType() != IStrategoTerm.TUPLE || current.getSubtermCount() != 2) {
      return null;
    }
    Double x = add_0_0.number(current.getSubterm(0));
    Double y = add_0_0.number(current.getSubterm(1));
    return x == null || y == null ? null : context.getFactory().makeReal(x / y);
  }
}
