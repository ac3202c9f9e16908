/*
 * Ignores the incoming term and returns the shared constant editor_2.const472 through one static
 * instance of this strategy.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted1044 extends Strategy
{ 
 public static final lifted1044 instance = new lifted1044();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    term = editor_2.const472; 
    return term;
  }

}
