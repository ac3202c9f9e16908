// Stand-in for the standard library strategy collect-all (served by no registry here).
package org.strategoxt.stratego_lib;

import java.util.ArrayList;
import java.util.List;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;

public class collect_all_1_0 extends Strategy {
  public static collect_all_1_0 instance = new collect_all_1_0();

  /**
   * The results of s on the term and on all its subterms, also inside the terms s matched: the
   * term's own result first, then those of the subterms joined with union.
   */
  public static List<IStrategoTerm> collect(Context context, IStrategoTerm term, Strategy s,
      boolean insideMatches) {
    IStrategoTerm own = s.invoke(context, term);
    List<IStrategoTerm> result = new ArrayList<>();
    if (own == null || insideMatches) {
      IStrategoTerm[] subterms = term.getAllSubterms();
      List<List<IStrategoTerm>> found = new ArrayList<>();
      for (IStrategoTerm subterm : subterms) {
        found.add(collect(context, subterm, s, insideMatches));
      }
      for (int i = found.size() - 1; i >= 0; i--) {
        result = union_0_0.union(found.get(i), result);
      }
    }
    if (own != null) {
      result.add(0, own);
    }
    return result;
  }

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current, Strategy s) {
    return context.getFactory().makeList(
        collect(context, current, s, true).toArray(Term.NO_TERMS));
  }
}
