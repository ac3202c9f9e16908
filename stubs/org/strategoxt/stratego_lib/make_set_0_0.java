// Stand-in for the standard library strategy make-set (served by no registry here).
package org.strategoxt.stratego_lib;

import java.util.ArrayList;
import java.util.List;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;

public class make_set_0_0 extends Strategy {
  public static make_set_0_0 instance = new make_set_0_0();

  /** The list without duplicates, each element kept at its last position (foldr with union). */
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current) {
    IStrategoTerm[] elements = map_1_0.elements(current);
    if (elements == null) {
      return null;
    }
    List<IStrategoTerm> result = new ArrayList<>();
    for (int i = elements.length - 1; i >= 0; i--) {
      if (!union_0_0.contains(result, elements[i])) {
        result.add(0, elements[i]);
      }
    }
    return context.getFactory().makeList(result.toArray(Term.NO_TERMS));
  }
}
