// Stand-in for the standard library strategy get-pid (served by no registry here).
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class get_pid_0_0 extends Strategy {
  public static get_pid_0_0 instance = new get_pid_0_0();

  /** The process id: of this JVM, or the number given to an in-process child (Context.pid). */
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current) {
    return context.getFactory().makeInt(context.pid);
  }
}
