/*
 * Failure handler installed by lifted869 for the singular step: logs message editor_2.const239 at
 * severity editor_2.constCritical0 with the failed input held in c_421, then calls exit_0_0.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.exit_0_0;
import org.strategoxt.stratego_lib.log_0_3;

final class lifted870 extends Strategy 
{ 
  TermReference c_421;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    IStrategoTerm severity = null;
    IStrategoTerm input = null;
    IStrategoTerm logged = null;
    input = term;
    severity = editor_2.constCritical0;
    logged = input;
    // The term reaching this handler passes through log_0_3 unchanged and is what exit_0_0
    // receives.
    term = log_0_3.instance.invoke(context, logged, severity, editor_2.const239, c_421.value);
    if (term == null) return null;
    term = exit_0_0.instance.invoke(context, term);
    if (term == null) return null;
    return term;
  }
}
