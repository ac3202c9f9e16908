// Stand-in for the standard library strategy length (served by no registry here).
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class length_0_0 extends Strategy {
  public static length_0_0 instance = new length_0_0();

  /** The number of elements of a list. */
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current) {
    return current.getTermType() != IStrategoTerm.LIST ? null
        : context.getFactory().makeInt(((IStrategoList) current).size());
  }
}
