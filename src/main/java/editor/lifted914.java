package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * Matches a temp-file cache entry (key, file) whose key is the term bound in t_449, and returns
 * the entry; any other term fails.
 */
final class lifted914 extends Strategy 
{ 
  TermReference t_449;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    // ?(t_449, _)
    if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2) {
      IStrategoTerm key = term.getSubterm(0);
      // The first entry seen binds t_449 to its key; after that only entries with that key are
      // accepted.
      if (t_449.value == null) {
        t_449.value = key;
        return term;
      }
      // Same reference is the quick case; otherwise a structural match.
      if (t_449.value == key || t_449.value.match(key)) {
        return term;
      }
    }
    return null;
  }
}
