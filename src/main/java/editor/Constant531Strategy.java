/*
 * Ignores its input term and returns the shared constant editor_2.const531; the single static
 * instance is reused by every caller instead of being created per call.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class Constant531Strategy extends Strategy 
{ 
  public static final Constant531Strategy instance = new Constant531Strategy();

  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  { 
    IStrategoTerm result = null;

    result = editor_2.const531;
    current=result;
    return current;
  }
}
