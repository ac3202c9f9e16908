/*
 * Ignores its input and always returns const483. It holds no state, so the single shared instance
 * serves every caller.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class ReturnConst483 extends Strategy 
{ 
  public static final ReturnConst483 instance = new ReturnConst483();
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) 
  { 
    term = editor_2.const483;
    return term;
  } 
}
