/*
 * Delegates to lifted154, so the retry drops empty update texts by the same test.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * The retry's copy of lifted154.
 */
final class lifted157 extends Strategy 
{ 
  public static final lifted157 instance = new lifted157();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    // Empty text gives null; any other term returns unchanged.
    return lifted154.instance.invoke(context, term);
  }
}
