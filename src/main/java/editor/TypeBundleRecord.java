/*
 * Calls $Type$Bundle_2_0 on the input with two strategy arguments: RecordFirstTerm, bound to the
 * shared reference, and s_value. It fails when that call fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class TypeBundleRecord extends Strategy 
{ 
  TermReference ref_i_value;
  Strategy s_value;
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) 
  { 
    RecordFirstTerm rft = new RecordFirstTerm();
    rft.ref_i_value = ref_i_value;
    term = $Type$Bundle_2_0.instance.invoke(context, term, rft, s_value);
    if (term == null) return null;
    return term;
  } 
}
