/*
 * Succeeds only when the input's constructor differs from the one already held in r_695, returning
 * the input unchanged. If r_695 is unbound, the constructor is bound into it but the strategy
 * still reaches the final null and fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;

final class lifted783 extends Strategy 
{ 
  TermReference r_695; 

  @Override 
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    IStrategoTerm wouter_matrix_composite_result; 
    IStrategoTerm wouter_result = null;

    // The input is saved first because term is overwritten by the constructor on the next step and
    // must be restored on success.
    wouter_matrix_composite_result = term;

    term = context.invokePrimitive("SSL_get_constructor", term, Term.NO_STRATEGIES, new IStrategoTerm[]{term});
    wouter_result = term;

    if(r_695.value == null)
    {
      r_695.value = wouter_result;
    }
    else
    {
      // succeeds only when the constructor differs from the bound one
      if(r_695.value != wouter_result && !r_695.value.match(wouter_result))
      {

        term = wouter_matrix_composite_result;
        return term;

      }
    }

    return null;
  }
}
