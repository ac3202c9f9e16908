package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;

/**
 * Records the constructor of the term in i, or fails if it differs from the one already recorded;
 * returns the term.
 */
final class CaptureConstructor extends Strategy 
{ 
  TermReference ref_i_value;
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) 
  { 
    IStrategoTerm term1 = null;
    term1 = context.invokePrimitive("SSL_get_constructor", term, Term.NO_STRATEGIES, new IStrategoTerm[] {term});
    // On first use i binds to this constructor; later terms must share it.
    if (ref_i_value.value == null) 
    {
      ref_i_value.value = term1;
    }
    else if (ref_i_value.value != term1 && !ref_i_value.value.match(term1)) 
    {
      return null;
    }
    return term;
  } 
}
