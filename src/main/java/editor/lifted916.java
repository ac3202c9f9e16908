package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.remove_file_0_0;

/**
 * Purges one entry (key, file) of the temp-file cache: removes the file and returns the entry.
 * Fails on any other term, or when the file cannot be removed.
 */
final class lifted916 extends Strategy 
{ 
  public static final lifted916 instance = new lifted916();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    // ?(_, file); where(<remove-file> file)
    if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2) {
      // The result of the removal is discarded and the entry is returned; a failed removal fails
      // for this entry.
      if (remove_file_0_0.instance.invoke(context, term.getSubterm(1)) != null)
        return term;
    }
    return null;
  }
}
