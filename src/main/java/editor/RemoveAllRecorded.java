/*
 * Removes from a list every element that matches the recorded term, using remove_all_1_0 with
 * RecordOrMatchTerm. If the reference is unbound, the first element tested binds it. For example,
 * [a,b,a] becomes [b].
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.remove_all_1_0;

final class RemoveAllRecorded extends Strategy 
{ 
  TermReference ref_i_value;
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) 
  { 
    RecordOrMatchTerm rmt = new RecordOrMatchTerm();
    rmt.ref_i_value = ref_i_value;
    term = remove_all_1_0.instance.invoke(context, term, rmt);
    if (term == null) return null;
    return term;
  } 
}
