/*
 * Serves as a fatal branch: the input term passes unchanged into the log call, and control comes
 * back only if exit_0_0 yields a term.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.exit_0_0;
import org.strategoxt.stratego_lib.log_0_3;

/**
 * Logs o_583 at the constCritical0 level with const495, then exits; returns null if log or
 * exit fails.
 */
final class lifted1114 extends Strategy 
{ 
  /**
   * This reference must be set before invoke runs; its value goes to log_0_3 as it is, with no
   * null check.
   */
  TermReference o_583;
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) 
  { 
    IStrategoTerm term0 = null;
    IStrategoTerm term1 = null;
    IStrategoTerm term2 = null;
    term1 = term;
    term0 = editor_2.constCritical0;
    term2 = term1;
    term = log_0_3.instance.invoke(context, term2, term0, editor_2.const495, o_583.value);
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
