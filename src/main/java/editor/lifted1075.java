/*
 * Negated form of the adds$Removal_0_2 call in lifted1074, using the values of f_561 and g_561.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted1075 extends Strategy
{ 
  TermReference f_561;
  TermReference g_561;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { // succeeds with the unchanged term only when adds-Removal fails
    IStrategoTerm orig = term;
    term = adds$Removal_0_2.instance.invoke(context, term, f_561.value, g_561.value); 
    // A successful call is turned into failure, and a failed one gives back the unchanged input.
    if (term == null) term = orig; else return null; 
    return term;
  }

}
