// Stand-in for the standard library strategy waitpid (served by no registry here).
// The JVM cannot fork: children run in this process to their end when they are started
// (Context.runChild), so waiting only collects the exit status they left (Context.waitChild).
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class waitpid_0_0 extends Strategy {
  public static waitpid_0_0 instance = new waitpid_0_0();

  /**
   * pid -> (exit status, -1, -1) for a finished in-process child (the -1 are the terminating and
   * stopping signal: none). Fails for a pid that is no unreaped child.
   */
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current) {
    if (current.getTermType() != IStrategoTerm.INT) {
      return null;
    }
    Integer status = context.waitChild(((IStrategoInt) current).intValue());
    ITermFactory factory = context.getFactory();
    return status == null ? null
        : factory.makeTuple(factory.makeInt(status), factory.makeInt(-1), factory.makeInt(-1));
  }
}
