/*
 * Calls m3$Component2schema_0_2 on the current term with the values of x_697 and j_500 as term
 * arguments, and returns its result or null on failure.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted950 extends Strategy 
{ 
  TermReference x_697;
  TermReference j_500;
  
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    term = m3$Component2schema_0_2.instance.invoke(context, term, x_697.value, j_500.value);
    if (term == null)
      return null;
    return term;
  }
}
