// Stand-in for the standard library strategy collect (served by no registry here).
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;

public class collect_1_0 extends Strategy {
  public static collect_1_0 instance = new collect_1_0();

  /**
   * collect-om: the results of s on the outermost subterms where it succeeds (not looking inside
   * those), left to right, without duplicates (joined with union).
   */
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current, Strategy s) {
    return context.getFactory().makeList(
        collect_all_1_0.collect(context, current, s, false).toArray(Term.NO_TERMS));
  }
}
