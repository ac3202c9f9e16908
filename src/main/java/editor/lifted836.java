/*
 * Calls log_0_3 on the current term with editor_2.constCritical0, editor_2.const212 and the value
 * held in errsref as arguments, then calls exit_0_0. A failure of either call returns null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.exit_0_0;
import org.strategoxt.stratego_lib.log_0_3;

@SuppressWarnings("all")
final class lifted836 extends Strategy 
{ 
  /**
   * This must be set before invoke runs, since errsref.value is read with no null check.
   */
  TermReference errsref;
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    IStrategoTerm term1 = null;
    IStrategoTerm term2 = null;
    IStrategoTerm term3 = null;

    term1 = term;
    term2 = editor_2.constCritical0;
    term3 = term1;
    term = log_0_3.instance.invoke(context, term3, term2, editor_2.const212, errsref.value);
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
