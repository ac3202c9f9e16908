/*
 * Passes every call to the shared lifted1013 instance, so it builds the same "(id, type)" text and
 * fails on the same inputs.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * The retry's copy of lifted1013.
 */
final class lifted1015 extends Strategy 
{ 
  public static final lifted1015 instance = new lifted1015();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    return lifted1013.instance.invoke(context, term);
  }
}
