// Stand-in for the standard library strategy time (served by no registry here).
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class time_0_0 extends Strategy {
  public static time_0_0 instance = new time_0_0();

  /** The current time in whole seconds since 1970. */
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current) {
    return context.getFactory().makeInt((int) (System.currentTimeMillis() / 1000));
  }
}
