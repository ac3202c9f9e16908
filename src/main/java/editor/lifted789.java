/*
 * Runs lifted790 inside try with c_369 as its path reference, so an input that is not an APath, or
 * whose sugaring fails, comes back unchanged instead of failing.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.try_1_0;

final class lifted789 extends Strategy 
{ 
  TermReference c_369; 

  @Override 
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    lifted790 s0;

    s0 = new lifted790();
    // The reference object itself is shared, so lifted790 reads c_369's value at the time it runs.
    s0.path = c_369;
    term = try_1_0.instance.invoke(context, term, s0);

    if(term != null)
    {

      return term;
    }
    else
    {
      return null;
    }
  }
}
