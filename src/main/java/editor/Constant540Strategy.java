/*
 * Ignores its input term and returns the shared constant editor_2.const540; the single static
 * instance is reused by every caller instead of being created per call.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class Constant540Strategy extends Strategy 
{ 
  public static final Constant540Strategy instance = new Constant540Strategy();

  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  { 
    IStrategoTerm result = null;

    result = editor_2.const540;
    current=result;
    return current;
  }
}
