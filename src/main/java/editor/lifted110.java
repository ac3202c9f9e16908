/*
 * Checks that the current term's constructor agrees with the one held in i_691, and succeeds with
 * the input term unchanged.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;

final class lifted110 extends Strategy 
{ 
  TermReference i_691;
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) 
  { 
    IStrategoTerm term1 = null;
    term1 = context.invokePrimitive("SSL_get_constructor", term, Term.NO_STRATEGIES, new IStrategoTerm[] {term});
    // The first call binds the constructor; later calls through the same reference must match it,
    // either by identity or by match().
    if (i_691.value == null) 
    {
      i_691.value = term1;
    }
    else if (i_691.value != term1 && !i_691.value.match(term1)) 
    {
      return null;
    }
    return term;
  } 
}
