/*
 * Succeeds only when the shared bound is greater than the input term, using the same tuple order
 * (bound, input) that gt_0_0 compares. It returns gt's result.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.gt_0_0;

final class GreaterThanBound2 extends Strategy 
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
    // An unset bound reference means failure. The input is never compared against a missing value.
    if(ref_bound_value.value != null)
    {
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
