/*
 * Logs message editor_2.const244 at severity editor_2.constCritical0 with the term bound in k_423,
 * then calls exit_0_0; a null from either call makes this strategy fail.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.exit_0_0;
import org.strategoxt.stratego_lib.log_0_3;

final class lifted875 extends Strategy 
{ 
  TermReference k_423;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    IStrategoTerm severity = null;
    IStrategoTerm input = null;
    IStrategoTerm logged = null;
    input = term;
    severity = editor_2.constCritical0;
    logged = input;
    // log_0_3 hands back its current term unchanged, so exit_0_0 is applied to the input term.
    term = log_0_3.instance.invoke(context, logged, severity, editor_2.const244, k_423.value);
    if (term == null) return null;
    term = exit_0_0.instance.invoke(context, term);
    if (term == null) return null;
    return term;
  }
}
