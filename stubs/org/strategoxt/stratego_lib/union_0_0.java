// Stand-in for the standard library strategy union (served by no registry here).
package org.strategoxt.stratego_lib;

import java.util.ArrayList;
import java.util.List;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;

public class union_0_0 extends Strategy {
  public static union_0_0 instance = new union_0_0();

  /** Whether the list holds a term equal to the given one. */
  public static boolean contains(List<IStrategoTerm> list, IStrategoTerm term) {
    for (IStrategoTerm element : list) {
      if (element.match(term)) {
        return true;
      }
    }
    return false;
  }

  /** The elements of first that are not in second, in order, followed by second. */
  public static List<IStrategoTerm> union(List<IStrategoTerm> first, List<IStrategoTerm> second) {
    List<IStrategoTerm> result = new ArrayList<>();
    for (IStrategoTerm element : first) {
      if (!contains(second, element)) {
        result.add(element);
      }
    }
    result.addAll(second);
    return result;
  }

  /** ([x*], [y*]) -> the x not among the y, then the y */
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current) {
    if (current.getTermType() != IStrategoTerm.TUPLE || current.getSubtermCount() != 2) {
      return null;
    }
    IStrategoTerm[] first = map_1_0.elements(current.getSubterm(0));
    IStrategoTerm[] second = map_1_0.elements(current.getSubterm(1));
    if (first == null || second == null) {
      return null;
    }
    return context.getFactory().makeList(
        union(List.of(first), List.of(second)).toArray(Term.NO_TERMS));
  }
}
