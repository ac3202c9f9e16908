/*
 * Runs removes$Addition_0_2 on the current term with the values of m_561 and n_561; lifted1073
 * negates this same call.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted1072 extends Strategy
{ 
  TermReference m_561;
  TermReference n_561;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { 
    term = removes$Addition_0_2.instance.invoke(context, term, m_561.value, n_561.value);
    if (term == null) return null; else return term;
  }

}
