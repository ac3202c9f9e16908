// Stand-in for the standard library strategy split (served by no registry here).
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class split_2_0 extends Strategy {
  public static split_2_0 instance = new split_2_0();

  /** t -> (f(t), g(t)) */
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current, Strategy f, Strategy g) {
    IStrategoTerm first = f.invoke(context, current);
    IStrategoTerm second = first == null ? null : g.invoke(context, current);
    return second == null ? null : context.getFactory().makeTuple(first, second);
  }
}
