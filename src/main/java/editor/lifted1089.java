/*
 * Applies remove$Weight$Anno_0_0 where it succeeds and otherwise keeps the term as it is.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.try_1_0;

final class lifted1089 extends Strategy 
{ 
  public static final lifted1089 instance = new lifted1089();
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) 
  { 
    term = try_1_0.instance.invoke(context, term, remove$Weight$Anno_0_0.instance);
    // try_1_0 returns the input when remove$Weight$Anno_0_0 fails.
    if (term == null) return null;
    return term;
  } 
}
