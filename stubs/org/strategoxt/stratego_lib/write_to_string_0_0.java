// Stand-in for the standard library strategy write-to-string (served by no registry here).
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.terms.TermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class write_to_string_0_0 extends Strategy {
  public static write_to_string_0_0 instance = new write_to_string_0_0();

  /** The text form of the term, annotations included, as a string term. */
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current) {
    return context.getFactory().makeString(TermFactory.toString(current));
  }
}
