/*
 * Runs lifted793 inside try with this strategy's path reference, so a non-APath input, or one
 * whose desugaring fails, is returned unchanged instead of failing.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.try_1_0;

final class lifted792 extends Strategy 
{ 
  TermReference path; 

  @Override 
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    lifted793 s0;

    s0 = new lifted793();
    // The same reference is passed on, not its value, so lifted793 sees whatever path holds when
    // it runs.
    s0.path = path;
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
