/*
 * Calls generate$Plural$Sql$Single$Att_1_4 with strategy r_422 and the terms bound in q_422, n_422
 * and p_422.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted874 extends Strategy 
{ 
  TermReference q_422;
  TermReference n_422;
  TermReference p_422;
  Strategy r_422;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    IStrategoTerm input = term;
    // The input is passed twice: as the current term and as the third term argument.
    term = generate$Plural$Sql$Single$Att_1_4.instance.invoke(context, input, r_422, q_422.value, n_422.value, term, p_422.value);
    if (term == null) return null;
    return term;
  }
}
