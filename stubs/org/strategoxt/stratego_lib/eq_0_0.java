// Stand-in for the standard library strategy eq (served by no registry here).
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class eq_0_0 extends Strategy {
  public static eq_0_0 instance = new eq_0_0();

  /** (x, x) -> (x, x): succeeds with the pair when its elements are equal terms. */
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current) {
    return current.getTermType() == IStrategoTerm.TUPLE && current.getSubtermCount() == 2
        && current.getSubterm(0).match(current.getSubterm(1)) ? current : null;
  }
}
