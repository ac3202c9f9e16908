// Stand-in for the standard library strategy real (served by no registry here).
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class real_0_0 extends Strategy {
  public static real_0_0 instance = new real_0_0();

  /** An int as a real; a real stays; anything else fails. */
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current) {
    Double value = add_0_0.number(current);
    if (value == null) {
      return null;
    }
    return current.getTermType() == IStrategoTerm.REAL ? current
        : context.getFactory().makeReal(value);
  }
}
