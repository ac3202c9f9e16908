/*
 * Runs removes$Addition_0_2 on the current term with the values of a_562 and b_562 and returns its
 * result; lifted1069 negates this same call.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted1068 extends Strategy
{ 
  TermReference a_562;
  TermReference b_562;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { 
    term = removes$Addition_0_2.instance.invoke(context, term, a_562.value, b_562.value);
    if (term == null) return null; else return term;
  }

}
