// Stand-in for the standard library strategy getfirst (served by no registry here).
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class getfirst_1_0 extends Strategy {
  public static getfirst_1_0 instance = new getfirst_1_0();

  /** The result of s on the first element where it succeeds; fails when there is none. */
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current, Strategy s) {
    IStrategoTerm[] elements = map_1_0.elements(current);
    if (elements == null) {
      return null;
    }
    for (IStrategoTerm element : elements) {
      IStrategoTerm result = s.invoke(context, element);
      if (result != null) {
        return result;
      }
    }
    return null;
  }
}
