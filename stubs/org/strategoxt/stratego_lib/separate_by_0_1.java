// Stand-in for the standard library strategy separate-by (served by no registry here).
package org.strategoxt.stratego_lib;

import java.util.ArrayList;
import java.util.List;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;

public class separate_by_0_1 extends Strategy {
  public static separate_by_0_1 instance = new separate_by_0_1();

  /** [a, b, c] -> [a, sep, b, sep, c] */
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current, IStrategoTerm sep) {
    IStrategoTerm[] elements = map_1_0.elements(current);
    if (elements == null) {
      return null;
    }
    List<IStrategoTerm> result = new ArrayList<>();
    for (IStrategoTerm element : elements) {
      if (!result.isEmpty()) {
        result.add(sep);
      }
      result.add(element);
    }
    return context.getFactory().makeList(result.toArray(Term.NO_TERMS));
  }
}
