/*
 * Emits a debug message through the library debug strategy, with the shared const2 term as its
 * input and lifted1035 as its message strategy, then returns its own input term unchanged.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.debug_1_0;

public class report$End_0_0 extends Strategy 
{ 
public static report$End_0_0 instance = new report$End_0_0();

@Override
public IStrategoTerm invoke(Context context, IStrategoTerm term)  { 
  context.push("reportEnd_0_0");

  IStrategoTerm original = term;
  IStrategoTerm firstSaved = null;
  firstSaved = term;
  term = debug_1_0.instance.invoke(context, editor_2.const2, lifted1035.instance);
  // If the debug call fails, it is repeated once with the same arguments; only a second failure
  // makes this strategy fail.
  if(term == null)
  {
    term = original;
    IStrategoTerm secondSaved = null;
    secondSaved = term;
    term = debug_1_0.instance.invoke(context, editor_2.const2, lifted1035.instance);
    if(term == null)
    {
    context.popOnFailure();
     return null;
    }
    else
    {
      term = secondSaved;
    }
  }
  else
  {
    term = firstSaved;
  }
  context.popOnSuccess();
  return term;
}
}
