/*
 * Applies remove$Inverse$Properties$T_0_1 to one element, with the value o_461 holds at call time
 * as the term argument. A failed call gives null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted943 extends Strategy 
{ TermReference o_461;
  
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    term = remove$Inverse$Properties$T_0_1.instance.invoke(context, term, o_461.value);
    if (term == null)
      return null;
    return term;
  }
}
