/*
 * Applies advance$Transformation_0_1 to the current term with e_700's value as its argument; a
 * null result from that call is passed on as failure.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted1064 extends Strategy
{ 
  TermReference e_700;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    term = advance$Transformation_0_1.instance.invoke(context, term, e_700.value);
    if (term == null) return null; else return term;
  }

}
