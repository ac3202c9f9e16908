/*
 * Logs the input through log_0_3, using severity constCritical0, message const500 and the term
 * held by the shared reference. It then calls exit_0_0 on the log result.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.exit_0_0;
import org.strategoxt.stratego_lib.log_0_3;

final class LogStacktraceFailure extends Strategy 
{ 
  TermReference ref_current_value;
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) 
  { 
    IStrategoTerm term0 = null;
    IStrategoTerm term1 = null;
    IStrategoTerm term2 = null;
    term1 = term;
    term0 = editor_2.constCritical0;
    term2 = term1;
    // If logging fails, exit is never reached and the strategy fails.
    term = log_0_3.instance.invoke(context, term2, term0, editor_2.const500, ref_current_value.value);
    if(term != null)
    {
      term = exit_0_0.instance.invoke(context, term);
      if(term != null)
      {
        return term;
      }
    }
    return null;
  } 
}
