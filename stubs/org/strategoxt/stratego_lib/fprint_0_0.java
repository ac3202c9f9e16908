// Stand-in for the standard library strategy fprint (served by no registry here).
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class fprint_0_0 extends Strategy {
  public static fprint_0_0 instance = new fprint_0_0();

  /** (stream, [t*]) -> stream: writes each term, a string as its text, others in text form. */
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current) {
    if (current.getTermType() != IStrategoTerm.TUPLE || current.getSubtermCount() != 2) {
      return null;
    }
    IStrategoTerm stream = current.getSubterm(0);
    IStrategoTerm[] terms = map_1_0.elements(current.getSubterm(1));
    if (terms == null) {
      return null;
    }
    StringBuilder text = new StringBuilder();
    for (IStrategoTerm term : terms) {
      text.append(log_0_3.text(term));
    }
    return fputs_0_0.write(context, stream, text.toString()) ? stream : null;
  }
}
