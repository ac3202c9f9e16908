package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * The name of a restorable table from its row [name] of the _m3_restorable query; fails on a NULL
 * (const241) or any other row.
 */
final class lifted1220 extends Strategy 
{ 
  public static final lifted1220 instance = new lifted1220();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // A row must be a one-element list holding a string that is not const241. An empty row, a
    // longer row or a non-string value fails.
    if(term.getTermType() != IStrategoTerm.LIST || term.getSubtermCount() != 1 || term.getSubterm(0).getTermType() != IStrategoTerm.STRING
       || editor_2.const241.match(term.getSubterm(0)))
      return null;
    return term.getSubterm(0);
  }
}
