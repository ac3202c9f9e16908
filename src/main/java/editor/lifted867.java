/*
 * Logs message editor_2.const239 at severity editor_2.constCritical0 together with the term bound
 * in z_420, then calls exit_0_0; a null from either call makes this strategy fail.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.exit_0_0;
import org.strategoxt.stratego_lib.log_0_3;

final class lifted867 extends Strategy 
{ 
  TermReference z_420;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    IStrategoTerm severity = null;
    IStrategoTerm input = null;
    IStrategoTerm logged = null;
    input = term;
    severity = editor_2.constCritical0;
    logged = input;
    // The current term passes through log_0_3 unchanged, so exit_0_0 is applied to the input term.
    term = log_0_3.instance.invoke(context, logged, severity, editor_2.const239, z_420.value);
    if (term == null) return null;
    term = exit_0_0.instance.invoke(context, term);
    if (term == null) return null;
    return term;
  }
}
