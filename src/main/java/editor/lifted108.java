package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * Passes the four referenced values to add$Default$Attributes_0_4 in b, c, d, e order; a null
 * result means failure and is propagated.
 */
final class lifted108 extends Strategy 
{ 
  TermReference b_691;
  TermReference c_691;
  TermReference d_691;
  TermReference e_691;
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) 
  { 
    // The arguments always go in b, c, d, e order; an unbound reference passes a null value.
    term = add$Default$Attributes_0_4.instance.invoke(context, term, b_691.value, c_691.value, d_691.value, e_691.value);
    if (term == null) return null;
    return term;
  } 
}
