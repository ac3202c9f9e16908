package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * From an attribute of the type h_494 to its column definition in the model x_697, the first of
 * the pair m3$Component2schema_0_2 gives.
 */
final class lifted955 extends Strategy 
{ 
  TermReference x_697; 
  TermReference h_494; 

  @Override 
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    if(x_697.value == null || h_494.value == null)
    {
      return null;
    }
    // Unlike lifted954, an empty-string first component is not rejected here; the caller gets
    // whatever fst returns.
    term = m3$Component2schema_0_2.instance.invoke(context, term, x_697.value, h_494.value);
    if(term == null)
    {
      return null;
    }
    term = fst_0_0.instance.invoke(context, term);
    if(term == null)
    {
      return null;
    }
    return term;
  }
}
