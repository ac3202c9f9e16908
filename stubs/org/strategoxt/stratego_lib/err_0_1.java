// Stand-in for the standard library strategy err (served by no registry here).
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class err_0_1 extends Strategy {
  public static err_0_1 instance = new err_0_1();

  /** err(|msg): prints "[ error ] msg: current" to stderr and succeeds with the current term. */
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current, IStrategoTerm message) {
    log_0_3.print("error", message, current);
    return current;
  }
}
