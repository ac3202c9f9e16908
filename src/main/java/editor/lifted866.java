/*
 * Applies get$Column$Name_0_1 to the current term with the term bound in n_420 as argument, and
 * fails when that call fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted866 extends Strategy 
{ 
  TermReference n_420;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    term = get$Column$Name_0_1.instance.invoke(context, term, n_420.value);
    if (term == null) return null;
    return term;
  }
}
