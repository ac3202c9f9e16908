// Stand-in for the standard library strategy bottomup (served by no registry here).
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;

public class bottomup_1_0 extends Strategy {
  public static bottomup_1_0 instance = new bottomup_1_0();

  /** bottomup(s) on every subterm, then s on the rebuilt term; fails when s fails anywhere. */
  private static IStrategoTerm bottomup(Context context, IStrategoTerm term, Strategy s) {
    IStrategoTerm[] subterms = term.getAllSubterms();
    boolean changed = false;
    for (int i = 0; i < subterms.length; i++) {
      IStrategoTerm result = bottomup(context, subterms[i], s);
      if (result == null) {
        return null;
      }
      changed |= result != subterms[i];
      subterms[i] = result;
    }
    return s.invoke(context, changed ? Term.rebuild(context.getFactory(), term, subterms) : term);
  }

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current, Strategy s) {
    return bottomup(context, current, s);
  }
}
