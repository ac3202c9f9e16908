// Stand-in for the standard library strategy filter (served by no registry here).
package org.strategoxt.stratego_lib;

import java.util.ArrayList;
import java.util.List;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class filter_1_0 extends Strategy {
  public static filter_1_0 instance = new filter_1_0();

  /** The results of s on the elements where it succeeds, in order. */
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current, Strategy s) {
    IStrategoTerm[] elements = map_1_0.elements(current);
    if (elements == null) {
      return null;
    }
    List<IStrategoTerm> result = new ArrayList<>();
    for (IStrategoTerm element : elements) {
      IStrategoTerm kept = s.invoke(context, element);
      if (kept != null) {
        result.add(kept);
      }
    }
    return map_1_0.list(context, current, result);
  }
}
