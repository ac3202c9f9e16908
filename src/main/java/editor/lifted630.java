/*
 * Hands the current term to remove$Att_0_1 with the value of a_694 and returns that call's result,
 * where null means failure.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * Removes the attribute a_694 from an object (remove$Att_0_1).
 */
final class lifted630 extends Strategy 
{ 
  TermReference a_694;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // The value of a_694 is read when the call is made, so it must be set beforehand.
    term = remove$Att_0_1.instance.invoke(context, term, a_694.value);
    if(term == null) return null;
    return term;
  }
}
