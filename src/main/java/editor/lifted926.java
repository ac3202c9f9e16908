/*
 * Succeeds only on an integer term equal to the character code of '=', returning it unchanged. Any
 * other term type or value yields null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted926 extends Strategy 
{ 
  public static final lifted926 instance = new lifted926();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    // ?'='
    if (term.getTermType() == IStrategoTerm.INT && 61 == ((IStrategoInt) term).intValue())
    {
      return term;
    }
    return null;
  }
}
