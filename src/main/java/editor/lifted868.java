/*
 * Ignores its input and always succeeds with the constant term editor_2.const240.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted868 extends Strategy 
{ 
  /**
   * Shared instance; the strategy keeps no state.
   */
  public static final lifted868 instance = new lifted868();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    term = editor_2.const240;
    return term;
  }
}
