// Stand-in for the standard library strategy index (served by no registry here).
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class index_0_0 extends Strategy {
  public static index_0_0 instance = new index_0_0();

  /** (i, [x1, ..., xn]) -> xi, counting from 1; fails when i is out of range. */
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current) {
    if (current.getTermType() != IStrategoTerm.TUPLE || current.getSubtermCount() != 2
        || current.getSubterm(0).getTermType() != IStrategoTerm.INT) {
      return null;
    }
    int index = ((IStrategoInt) current.getSubterm(0)).intValue();
    IStrategoTerm[] elements = map_1_0.elements(current.getSubterm(1));
    return elements == null || index < 1 || index > elements.length ? null : elements[index - 1];
  }
}
