// Stand-in for the standard library strategy new (served by no registry here).
package org.strategoxt.stratego_lib;

import java.util.concurrent.atomic.AtomicInteger;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class new_0_0 extends Strategy {
  public static new_0_0 instance = new new_0_0();

  private static final AtomicInteger COUNTER = new AtomicInteger();

  /** A fresh string, different from all earlier ones of this run (e.g. "new_7"). */
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current) {
    return context.getFactory().makeString("new_" + COUNTER.getAndIncrement());
  }
}
