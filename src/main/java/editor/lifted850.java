/*
 * Runs flush$Update$Cache_0_0 on the term and returns its result. If that fails, it returns what
 * errf_0_1 gives for the original term with editor_2.const216, and fails only if errf_0_1 also
 * fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

@SuppressWarnings("all")
final class lifted850 extends Strategy 
{ 
  public static final lifted850 instance = new lifted850();
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    IStrategoTerm term1 = null;
    IStrategoTerm term2 = null;

    // The input is kept here because a failed flush leaves term null.
    term1 = term;
    term = flush$Update$Cache_0_0.instance.invoke(context, term);
    if(term == null)
    {
      term = term1;
      term2 = term;
      term = errf_0_1.instance.invoke(context, term2, editor_2.const216);
      if(term == null)
      {
        return null;
      }
    }
    return term;
  }
}
