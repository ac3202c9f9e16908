package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * The retry's copy of lifted914: matches a temp-file cache entry (key, file) whose key is the term
 * bound in h_449.
 */
final class lifted915 extends Strategy 
{ 
  TermReference h_449;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    // A new lifted914 is made on each call but shares h_449, so a key it binds is visible to the
    // caller.
    lifted914 entry = new lifted914();
    entry.t_449 = h_449;
    return entry.invoke(context, term);
  }
}
