/*
 * Binds the shared reference on first use. On later calls it accepts only terms identical to, or
 * matching, the bound term, and fails otherwise.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class RecordOrMatchTerm extends Strategy 
{ 
  TermReference ref_i_value;
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) 
  { 
    if (ref_i_value.value == null) 
    {
      // The binding persists in the shared reference, so every later call, including ones from
      // other strategies holding it, compares against this term.
      ref_i_value.value = term;
    }
    else if (ref_i_value.value != term && !ref_i_value.value.match(term)) 
    {
      return null;
    }
    return term;
  } 
}
