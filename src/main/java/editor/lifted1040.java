/*
 * Acts as a test: it succeeds or fails exactly as get$Att$Ann_0_1 does with the shared constant
 * editor_2.const163, but never passes that call's result on.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted1040 extends Strategy
{ 
 public static final lifted1040 instance = new lifted1040();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { // keeps the input term if get-Att-Ann succeeds on it
  IStrategoTerm input = null;
  IStrategoTerm original = null; 
    original = term; 
    input = term; 
    term = get$Att$Ann_0_1.instance.invoke(context, input, editor_2.const163); 
    if (term == null) return null;
    // Putting the saved input back keeps the lookup's output from reaching the caller.
    term = original; 
    return term;
  }

}
