/*
 * Succeeds or fails just as get$Att$Ann_0_1 does when given editor_2.const163, yet returns its own
 * input, so it only filters terms.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted1041 extends Strategy
{ 
 public static final lifted1041 instance = new lifted1041();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { // keeps the input term if get-Att-Ann succeeds on it
  IStrategoTerm input = null;
  IStrategoTerm original = null; 
    original = term; 
    input = term; 
    term = get$Att$Ann_0_1.instance.invoke(context, input, editor_2.const163); 
    if (term == null) return null;
    // Without this reassignment the caller would receive the get$Att$Ann_0_1 result instead of the
    // unchanged input.
    term = original; 
    return term;
  }

}
