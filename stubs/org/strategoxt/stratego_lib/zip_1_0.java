// Stand-in for the standard library strategy zip (served by no registry here).
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class zip_1_0 extends Strategy {
  public static zip_1_0 instance = new zip_1_0();

  /** ([x*], [y*]) -> [s((x, y))*]; fails when the lists differ in length or s fails. */
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current, Strategy s) {
    if (current.getTermType() != IStrategoTerm.TUPLE || current.getSubtermCount() != 2) {
      return null;
    }
    IStrategoTerm[] xs = map_1_0.elements(current.getSubterm(0));
    IStrategoTerm[] ys = map_1_0.elements(current.getSubterm(1));
    if (xs == null || ys == null || xs.length != ys.length) {
      return null;
    }
    ITermFactory factory = context.getFactory();
    IStrategoTerm[] result = new IStrategoTerm[xs.length];
    for (int i = 0; i < xs.length; i++) {
      result[i] = s.invoke(context, factory.makeTuple(xs[i], ys[i]));
      if (result[i] == null) {
        return null;
      }
    }
    return factory.makeList(result);
  }
}
