// Stand-in for the standard library strategy gt (served by no registry here).
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class gt_0_0 extends Strategy {
  public static gt_0_0 instance = new gt_0_0();

  /**
   * The pair (x, y) itself when its two numbers (ints or reals) compare as op ("<", ">", "<=",
   * ">=") says, else null.
   */
  public static IStrategoTerm compare(IStrategoTerm pair, String op) {
    if (pair.getTermType() != IStrategoTerm.TUPLE || pair.getSubtermCount() != 2) {
      return null;
    }
    IStrategoTerm x = pair.getSubterm(0);
    IStrategoTerm y = pair.getSubterm(1);
    Double a = add_0_0.number(x);
    Double b = add_0_0.number(y);
    if (a == null || b == null) {
      return null;
    }
    boolean holds = op.equals("<") ? a < b : op.equals(">") ? a > b : op.equals("<=") ? a <= b
        : a >= b;
    return holds ? pair : null;
  }

  /** (x, y) -> (x, y) when x > y */
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current) {
    return compare(current, ">");
  }
}
