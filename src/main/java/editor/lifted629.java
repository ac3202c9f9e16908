/*
 * Hands the current term to rename$Att_0_2 along with the values of w_693 and x_693, and returns
 * that call's result, where null means failure.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * Renames the attribute w_693 of an object to x_693 (rename$Att_0_2).
 */
final class lifted629 extends Strategy 
{ 
  TermReference w_693;
  TermReference x_693;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // Both values are read when the call is made, so the caller must have set the two references
    // before invoking this strategy.
    term = rename$Att_0_2.instance.invoke(context, term, w_693.value, x_693.value);
    if(term == null) return null;
    return term;
  }
}
