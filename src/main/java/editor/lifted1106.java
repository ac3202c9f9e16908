/*
 * Replaces whatever term it receives with a constant, so the caller's input is discarded.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * The prefix conditional$Fork$And$Wait_5_1 prints when it forks: editor_2.const78.
 */
final class lifted1106 extends Strategy 
{ 
  /**
   * The class holds no fields, so one shared instance can be reused by every caller.
   */
  public static final lifted1106 instance = new lifted1106();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    term = editor_2.const78;
    return term;
  }
}
