package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.exit_0_0;
import org.strategoxt.stratego_lib.log_0_3;

/**
 * Logs the object that could not be renamed (z_577) at critical level with the frame names, then
 * exits; returns null if logging or exit fails.
 */
final class lifted1099 extends Strategy 
{ 
  TermReference z_577;

  /**
   * z_577 is read when invoke runs, so it must be bound by then; its value is the term handed to
   * log.
   */
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // Logging comes first; a null from log means exit is never called and the strategy fails.
    term = log_0_3.instance.invoke(context, term, editor_2.constCritical0, editor_2.const212, z_577.value);
    if(term == null || (term = exit_0_0.instance.invoke(context, term)) == null) return null;
    return term;
  }
}
