/*
 * Yields editor_2.const474 whatever the input is, like lifted1045 and lifted1051.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted1057 extends Strategy
{ 
 public static final lifted1057 instance = new lifted1057();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    term = editor_2.const474; 
    return term;
  }

}
