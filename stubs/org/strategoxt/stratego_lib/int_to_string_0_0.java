// Stand-in for the standard library strategy int-to-string (served by no registry here).
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class int_to_string_0_0 extends Strategy {
  public static int_to_string_0_0 instance = new int_to_string_0_0();

  /** An int as a decimal string; fails on anything else. */
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current) {
    return current.getTermType() != IStrategoTerm.INT ? null
        : context.getFactory().makeString(Integer.toString(((IStrategoInt) current).intValue()));
  }
}
