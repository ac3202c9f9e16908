// Stand-in for the standard library strategy foldr (served by no registry here).
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class foldr_3_0 extends Strategy {
  public static foldr_3_0 instance = new foldr_3_0();

  /**
   * foldr(s1, s2, f): [] -> s1([]), [y|ys] -> s2((f(y), foldr(s1, s2, f)(ys))). f runs on the
   * elements left to right, then s1, then s2 from the last element back.
   */
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current, Strategy s1, Strategy s2,
      Strategy f) {
    IStrategoTerm[] elements = map_1_0.elements(current);
    if (elements == null) {
      return null;
    }
    ITermFactory factory = context.getFactory();
    IStrategoTerm[] mapped = new IStrategoTerm[elements.length];
    for (int i = 0; i < elements.length; i++) {
      mapped[i] = f.invoke(context, elements[i]);
      if (mapped[i] == null) {
        return null;
      }
    }
    IStrategoTerm result = s1.invoke(context, factory.makeList());
    for (int i = mapped.length - 1; i >= 0 && result != null; i--) {
      result = s2.invoke(context, factory.makeTuple(mapped[i], result));
    }
    return result;
  }
}
