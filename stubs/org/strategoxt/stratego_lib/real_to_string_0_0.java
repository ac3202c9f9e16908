// Stand-in for the standard library strategy real-to-string (served by no registry here).
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoReal;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class real_to_string_0_0 extends Strategy {
  public static real_to_string_0_0 instance = new real_to_string_0_0();

  /** A real as a string (Java's shortest form, e.g. "1.5", "3.0"); fails on anything else. */
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current) {
    return current.getTermType() != IStrategoTerm.REAL ? null
        : context.getFactory().makeString(Double.toString(((IStrategoReal) current).realValue()));
  }
}
