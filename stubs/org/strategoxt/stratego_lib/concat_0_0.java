// Stand-in for the standard library strategy concat (served by no registry here).
package org.strategoxt.stratego_lib;

import java.util.ArrayList;
import java.util.List;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;

public class concat_0_0 extends Strategy {
  public static concat_0_0 instance = new concat_0_0();

  /** The given lists concatenated into one, or null when one is no list. */
  public static IStrategoTerm concat(Context context, IStrategoTerm[] lists) {
    List<IStrategoTerm> result = new ArrayList<>();
    for (IStrategoTerm list : lists) {
      IStrategoTerm[] elements = map_1_0.elements(list);
      if (elements == null) {
        return null;
      }
      result.addAll(List.of(elements));
    }
    return context.getFactory().makeList(result.toArray(Term.NO_TERMS));
  }

  /** [l1, l2, ...] -> the lists concatenated; fails when an element is no list. */
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current) {
    IStrategoTerm[] lists = map_1_0.elements(current);
    return lists == null ? null : concat(context, lists);
  }
}
