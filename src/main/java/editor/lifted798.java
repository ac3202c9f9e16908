/*
 * Calls key_check on the input with t_370's current value as its term argument, returning that
 * call's result unchanged, or null when the check fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted798 extends Strategy 
{ 
  TermReference t_370; 

  @Override 
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    term = key_check_0_1.instance.invoke(context, term, t_370.value);

    if(term != null)
    {

      return term;
    }

    return null;
  }
}
