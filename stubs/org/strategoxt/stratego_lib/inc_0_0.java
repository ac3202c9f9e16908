// Stand-in for the standard library strategy inc (served by no registry here).
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class inc_0_0 extends Strategy {
  public static inc_0_0 instance = new inc_0_0();

  /** n -> n + 1, for an int or a real. */
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current) {
    return add_0_0.arith(context, context.getFactory().makeTuple(current,
        context.getFactory().makeInt(1)), '+');
  }
}
