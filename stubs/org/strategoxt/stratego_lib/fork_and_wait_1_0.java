// Stand-in for the standard library strategy fork-and-wait (served by no registry here).
// The JVM cannot fork: the child runs in this process, at once and to its end, in a copy of the
// Context (Context.runChild), so its dynamic rules do not leak back; only its files and output do.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class fork_and_wait_1_0 extends Strategy {
  public static fork_and_wait_1_0 instance = new fork_and_wait_1_0();

  /**
   * Runs s on the current term "in a child process" and waits for it; succeeds with the current
   * term when the child exits with 0 (s succeeded, or it called exit with 0), fails otherwise.
   */
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current, Strategy s) {
    Integer status = context.waitChild(context.runChild(s, current));
    return status != null && status == 0 ? current : null;
  }
}
