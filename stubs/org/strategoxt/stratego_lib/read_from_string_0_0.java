// Stand-in for the standard library strategy read-from-string (served by no registry here).
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class read_from_string_0_0 extends Strategy {
  public static read_from_string_0_0 instance = new read_from_string_0_0();

  /** The term whose text form the string is; fails on a non-string or text that is no term. */
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current) {
    if (current.getTermType() != IStrategoTerm.STRING) {
      return null;
    }
    try {
      return context.getFactory().parseFromString(((IStrategoString) current).stringValue());
    } catch (RuntimeException e) {
      return null;
    }
  }
}
