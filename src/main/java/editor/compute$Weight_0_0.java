/*
 * Computes a weight by trying custom$Weight_0_0 on the input first and falling back to
 * default$Weight_0_0 on the same input, failing only when both fail.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class compute$Weight_0_0 extends Strategy
{ 
  public static compute$Weight_0_0 instance = new compute$Weight_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  {
    context.push("computeWeight_0_0");
    IStrategoTerm start;
    start = current;
    current = custom$Weight_0_0.instance.invoke(context, current);
    if(current != null)
    {
      context.popOnSuccess();
      return current;
    }
    
    // The fallback uses start because current is null after the failed first try.
    current = default$Weight_0_0.instance.invoke(context, start);
    if(current != null)
    {
      context.popOnSuccess();
      return current;
    }
    
    context.popOnFailure();
    return null;
  }

}
