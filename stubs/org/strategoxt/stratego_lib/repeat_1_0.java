// Stand-in for the standard library strategy repeat (served by no registry here).
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class repeat_1_0 extends Strategy {
  public static repeat_1_0 instance = new repeat_1_0();

  /** s applied again and again until it fails; the last result (the term if s fails at once). */
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current, Strategy s) {
    for (IStrategoTerm next = s.invoke(context, current); next != null;
        next = s.invoke(context, current)) {
      current = next;
    }
    return current;
  }
}
