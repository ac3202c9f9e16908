/*
 * Wraps InsertBefore in try_1_0, so a failed insertion leaves the input as it was instead of
 * failing. The t and e references are passed on, not copied.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.try_1_0;

final class TryInsertBefore extends Strategy 
{ 
  TermReference ref_t_value;
  TermReference ref_e_value;
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) 
  { 
    InsertBefore ib = new InsertBefore();
    ib.ref_t_value = ref_t_value;
    ib.ref_e_value = ref_e_value;
    term = try_1_0.instance.invoke(context, term, ib);
    if (term == null) return null;
    return term;
  } 
}
