package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * The prefix conditional$Fork$And$Wait_5_1 prints when the process limit is reached:
 * editor_2.const77.
 */
final class lifted1104 extends Strategy 
{ 
  public static final lifted1104 instance = new lifted1104();

  /**
   * Never fails: every input is replaced by the same shared term const77.
   */
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    term = editor_2.const77;
    return term;
  }
}
