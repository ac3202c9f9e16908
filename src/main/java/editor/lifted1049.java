package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * The prefix add$Object$Uniquely_0_4 prints for an object that is in the store already:
 * editor_2.const471.
 */
final class lifted1049 extends Strategy 
{ 
  public static final lifted1049 instance = new lifted1049();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // The input is discarded; this is the same constant lifted1043 returns.
    term = editor_2.const471;
    return term;
  }
}
