/*
 * Runs insert_before_0_2 on the input with the current values of the t and e references as term
 * arguments. It returns null exactly when that call fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class InsertBefore extends Strategy 
{ 
  TermReference ref_t_value;
  TermReference ref_e_value;
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) 
  { 
    term = insert_before_0_2.instance.invoke(context, term, ref_t_value.value, ref_e_value.value);
    if (term == null) return null;
    return term;
  } 
}
