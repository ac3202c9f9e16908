/*
 * Negation of removes$Addition_0_2 under the values of a_562 and b_562, the same call that
 * lifted1068 makes directly.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted1069 extends Strategy
{ 
  TermReference a_562;
  TermReference b_562;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { // succeeds with the unchanged term only when removes-Addition fails
    IStrategoTerm orig = term;
    term = removes$Addition_0_2.instance.invoke(context, term, a_562.value, b_562.value); 
    // Any output from the call is dropped: success becomes failure, and failure gives back the
    // saved input.
    if (term == null) term = orig; else return null; 
    return term;
  }

}
