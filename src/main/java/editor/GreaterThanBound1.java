/*
 * Succeeds only when the shared bound is greater than the input term. It builds the tuple (bound,
 * input) and passes it to gt_0_0, returning whatever gt_0_0 yields.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.gt_0_0;

final class GreaterThanBound1 extends Strategy 
{ 
  TermReference ref_bound_value;
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) 
  { 
    ITermFactory factory = context.getFactory();
    
    IStrategoTerm term1 = null;
    IStrategoTerm term2 = null;
    
    term1 = term;
    term2 = term;
    term = term1;
    // With no bound set, the strategy fails without comparing.
    if(ref_bound_value.value != null)
    {
      // The order matters: (bound, term) asks bound > term. For example, bound 5 and input 3
      // succeeds, and input 7 fails.
      term1 = factory.makeTuple(new IStrategoTerm[]{ref_bound_value.value, term2});
      term1 = gt_0_0.instance.invoke(context, term1);
      if(term1 != null)
      {
        term = term1;
        return term;
      }
    }
    return null;
  } 
}
