// Stand-in for the standard library strategy exit (served by no registry here).
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.StrategoExit;
import org.strategoxt.lang.Strategy;

public class exit_0_0 extends Strategy {
  public static exit_0_0 instance = new exit_0_0();

  /**
   * Ends the run by throwing StrategoExit: with the current term as exit code when it is an int,
   * else with 1 (callers pass the logged term after a critical message).
   */
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current) {
    System.out.flush();
    System.err.flush();
    throw new StrategoExit(current.getTermType() == IStrategoTerm.INT
        ? ((IStrategoInt) current).intValue() : 1);
  }
}
