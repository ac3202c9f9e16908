/*
 * Runs adds$Removal_0_2 on the current term with the values of t_561 and u_561 and returns its
 * result; lifted1071 negates this same call.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted1070 extends Strategy
{ 
  TermReference t_561;
  TermReference u_561;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { 
    term = adds$Removal_0_2.instance.invoke(context, term, t_561.value, u_561.value);
    if (term == null) return null; else return term;
  }

}
