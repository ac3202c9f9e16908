package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.exit_0_0;
import org.strategoxt.stratego_lib.log_0_3;

/**
 * Logs k_401's value at critical level with the current term, then exits; returns null if
 * logging or exit fails.
 */
final class lifted826 extends Strategy 
{ 
  TermReference k_401;
  @Override public IStrategoTerm invoke(Context context, IStrategoTerm
    term)
  {
    IStrategoTerm level = null;
    IStrategoTerm input = null;
    IStrategoTerm logged = null;
    input = term;
    level = editor_2.constCritical0;
    logged = input;
    // Log a critical message and terminate
    term = log_0_3.instance.invoke(context, logged, level, editor_2.const212,
      k_401.value);
    if (term != null) 
    {
      // Exit runs only after a successful log call.
      term = exit_0_0.instance.invoke(context, term);
      if (term != null) 
      {
        return term;
      }
    }
    return null;
  }
}
