/*
 * Runs adds$Removal_0_2 on the current term with the values of f_561 and g_561; lifted1075 negates
 * this same call.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted1074 extends Strategy
{ 
  TermReference f_561;
  TermReference g_561;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { 
    term = adds$Removal_0_2.instance.invoke(context, term, f_561.value, g_561.value);
    if (term == null) return null; else return term;
  }

}
