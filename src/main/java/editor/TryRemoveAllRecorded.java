/*
 * Runs RemoveAllRecorded under try_1_0, so a failed removal leaves the input unchanged. The shared
 * reference carries any binding made during removal back to the caller.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.try_1_0;

final class TryRemoveAllRecorded extends Strategy 
{ 
  TermReference ref_i_value;
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) 
  { 
    RemoveAllRecorded rna = new RemoveAllRecorded();
    rna.ref_i_value = ref_i_value;
    term = try_1_0.instance.invoke(context, term, rna);
    if (term == null) return null;
    return term;
  } 
}
