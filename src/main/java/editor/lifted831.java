/*
 * Runs flush$Update$Cache_0_0 on the term and returns its result. If the flush fails, errf_0_1 is
 * called on the original term with editor_2.const216, and that call's result is returned instead.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted831 extends Strategy 
{ 
  public static final lifted831 instance = new lifted831();
  @Override public IStrategoTerm invoke(Context context, IStrategoTerm
    term)
  {
    // Kept because a failed flush leaves term null.
    final IStrategoTerm original = term;
    // Flush the update cache, reporting an error if that fails
    term = flush$Update$Cache_0_0.instance.invoke(context, term);
    if (term == null) 
    {
      term = original;
      IStrategoTerm failed = null;
      failed = term;
      term = errf_0_1.instance.invoke(context, failed, editor_2.const216);
      // Null only when the error report also fails.
      if (term == null) return null;
    }
    // The flush result on success, otherwise the result of errf_0_1.
    return term;
  }
}
