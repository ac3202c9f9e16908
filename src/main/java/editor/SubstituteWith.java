/*
 * Applies substitute$With_0_1 to the input, with the current value of the e reference as its term
 * argument. It fails whenever that call fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class SubstituteWith extends Strategy 
{ 
  TermReference ref_e_value;
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) 
  { 
    term = substitute$With_0_1.instance.invoke(context, term, ref_e_value.value);
    if (term == null) return null;
    return term;
  } 
}
