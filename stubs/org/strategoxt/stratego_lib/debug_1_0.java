// Stand-in for the standard library strategy debug (served by no registry here).
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.terms.TermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class debug_1_0 extends Strategy {
  public static debug_1_0 instance = new debug_1_0();

  /** Prints the result of s (the prefix) followed by the current term to stderr; the term stays. */
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current, Strategy s) {
    IStrategoTerm prefix = s.invoke(context, current);
    if (prefix == null) {
      return null;
    }
    System.out.flush();
    System.err.println(log_0_3.text(prefix) + TermFactory.toString(current));
    System.err.flush();
    return current;
  }
}
