// Stand-in for the standard library strategy fork (served by no registry here).
// The JVM cannot fork: the child runs in this process, at once and to its end, in a copy of the
// Context (Context.runChild), so its dynamic rules do not leak back; only its files, output and
// database updates do. waitpid collects its exit status.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class fork_1_0 extends Strategy {
  public static fork_1_0 instance = new fork_1_0();

  /** fork(s): runs s on the current term "in a child process"; the parent gets the child's pid. */
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current, Strategy s) {
    return context.getFactory().makeInt(context.runChild(s, current));
  }
}
