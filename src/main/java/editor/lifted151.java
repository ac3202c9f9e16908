/*
 * Delegates to lifted134, so the retry drops empty query texts by the same test.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * The retry's copy of lifted134.
 */
final class lifted151 extends Strategy 
{ 
  public static final lifted151 instance = new lifted151();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    // Empty text gives null; any other term returns unchanged.
    return lifted134.instance.invoke(context, term);
  }
}
