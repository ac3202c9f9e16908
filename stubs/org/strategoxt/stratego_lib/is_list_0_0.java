// Stand-in for the standard library strategy is-list (served by no registry here).
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class is_list_0_0 extends Strategy {
  public static is_list_0_0 instance = new is_list_0_0();

  /** Succeeds, unchanged, on a list term only. */
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current) {
    return current.getTermType() == IStrategoTerm.LIST ? current : null;
  }
}
