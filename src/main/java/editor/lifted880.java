/*
 * Applies value$To$String_0_1 to the current term with the term bound in q_424 as argument, and
 * fails when that call fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted880 extends Strategy 
{ 
  TermReference q_424;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    term = value$To$String_0_1.instance.invoke(context, term, q_424.value);
    if (term == null) return null;
    return term;
  }
}
