/*
 * Reports an error through errf_0_1, passing const2 as the current term and const543 as its term
 * argument. The incoming term is ignored, and the result of errf_0_1 is returned, or null if that
 * call fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class report$Incorrect$Trafo_0_0 extends Strategy 
{ 
public static report$Incorrect$Trafo_0_0 instance = new report$Incorrect$Trafo_0_0();

@Override
public IStrategoTerm invoke(Context context, IStrategoTerm term)  { 
  context.push("reportIncorrectTrafo_0_0");

  IStrategoTerm prefix = null;
  prefix = editor_2.const2;
  term = errf_0_1.instance.invoke(context, prefix, editor_2.const543);
  if(term == null)
  {
  context.popOnFailure();
   return null;
  }
  context.popOnSuccess();
  return term;
}
}
