/*
 * Completes an object from its type's attributes: type$Atts_0_0 gets the attribute list of
 * objectType, and complete$Object$Cardinality_0_2 folds that list into the incoming term, whose
 * result is returned, or null on failure.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class complete$Object$Cardinality_0_1 extends Strategy
{ 
  public static complete$Object$Cardinality_0_1 instance = new complete$Object$Cardinality_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm current, IStrategoTerm objectType)
  {
    // Every return below balances this push with popOnSuccess or popOnFailure.
    context.push("completeObjectCardinality_0_1");
    IStrategoTerm start;
    start = current;
    // The input term is not passed to type$Atts_0_0; it stays in start and becomes the accumulator
    // argument of the next call.
    current = type$Atts_0_0.instance.invoke(context, objectType);
    if(current != null)
    {
      current = complete$Object$Cardinality_0_2.instance.invoke(context, current, objectType, start);
      if(current != null)
      {
        context.popOnSuccess();
        return current;
      }
    }
    
    // The next attempt starts again from the saved input, since the failed one left current null.
    current = start;
    current = type$Atts_0_0.instance.invoke(context, objectType);
    if(current != null)
    {
      current = complete$Object$Cardinality_0_2.instance.invoke(context, current, objectType, start);
      if(current != null)
      {
        context.popOnSuccess();
        return current;
      }
    }
    
    current = start;
    current = type$Atts_0_0.instance.invoke(context, objectType);
    if(current != null)
    {
      current = complete$Object$Cardinality_0_2.instance.invoke(context, current, objectType, start);
      if(current != null)
      {
        context.popOnSuccess();
        return current;
      }
    }
    
    context.popOnFailure();
    return null;
  }

}
