/*
 * Calls generate$Sql$Per$Type_1_1 on the current term, passing the strategy h_420 and the term
 * bound in d_420, and fails when that call fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted862 extends Strategy 
{ 
  TermReference d_420;
  Strategy h_420;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    term = generate$Sql$Per$Type_1_1.instance.invoke(context, term, h_420, d_420.value);
    if (term == null) return null;
    return term;
  }
}
