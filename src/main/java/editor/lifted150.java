/*
 * Delegates to lifted133, so a retried query yields exactly the same SQL text.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * The retry's copy of lifted133.
 */
final class lifted150 extends Strategy 
{ 
  public static final lifted150 instance = new lifted150();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    // Failure of lifted133 passes through as null.
    return lifted133.instance.invoke(context, term);
  }
}
