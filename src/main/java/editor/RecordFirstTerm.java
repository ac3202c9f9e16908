/*
 * Binds the shared reference to the first term seen. After that, it succeeds only for a term that
 * is the same object or structurally matches the bound one, returning the input unchanged.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class RecordFirstTerm extends Strategy 
{ 
  TermReference ref_i_value;
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) 
  { 
    if (ref_i_value.value == null) 
    {
      ref_i_value.value = term;
    }
    else if (ref_i_value.value != term && !ref_i_value.value.match(term)) 
    {
      return null;
    }
    return term;
  } 
}
