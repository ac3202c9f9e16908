// Stand-in for the standard library strategy topdown (served by no registry here).
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;

public class topdown_1_0 extends Strategy {
  public static topdown_1_0 instance = new topdown_1_0();

  /** s on the term, then topdown(s) on every subterm of the result; fails when s fails anywhere. */
  private static IStrategoTerm topdown(Context context, IStrategoTerm term, Strategy s) {
    term = s.invoke(context, term);
    if (term == null) {
      return null;
    }
    IStrategoTerm[] subterms = term.getAllSubterms();
    boolean changed = false;
    for (int i = 0; i < subterms.length; i++) {
      IStrategoTerm result = topdown(context, subterms[i], s);
      if (result == null) {
        return null;
      }
      changed |= result != subterms[i];
      subterms[i] = result;
    }
    return changed ? Term.rebuild(context.getFactory(), term, subterms) : term;
  }

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current, Strategy s) {
    return topdown(context, current, s);
  }
}
