// Stand-in for the standard library strategy conc (served by no registry here).
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class conc_0_0 extends Strategy {
  public static conc_0_0 instance = new conc_0_0();

  /** (l1, l2, ...) -> the lists concatenated; fails when an element is no list. */
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current) {
    if (current.getTermType() != IStrategoTerm.TUPLE) {
      return null;
    }
    return concat_0_0.concat(context, current.getAllSubterms());
  }
}
