/*
 * Replaces any input with whatever editor_2.const474 holds; the incoming term is never inspected.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted1045 extends Strategy
{ 
 public static final lifted1045 instance = new lifted1045();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    term = editor_2.const474; 
    return term;
  }

}
