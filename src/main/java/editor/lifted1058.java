/*
 * Calls query$Cache$Put_0_3 on the current term with the values held by w_553, x_553 and q_699,
 * and passes on its result or its failure.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted1058 extends Strategy
{ 
  TermReference w_553;
  TermReference x_553;
  TermReference q_699;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    term = query$Cache$Put_0_3.instance.invoke(context, term, w_553.value, x_553.value, q_699.value);
    if (term == null) return null; else return term;
  }

}
