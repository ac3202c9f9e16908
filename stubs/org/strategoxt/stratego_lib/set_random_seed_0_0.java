// Stand-in for the standard library strategy set-random-seed (served by no registry here).
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class set_random_seed_0_0 extends Strategy {
  public static set_random_seed_0_0 instance = new set_random_seed_0_0();

  /** Seeds the context's random generator with the current int; the term stays. */
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current) {
    if (current.getTermType() != IStrategoTerm.INT) {
      return null;
    }
    context.random.setSeed(((IStrategoInt) current).intValue());
    return current;
  }
}
