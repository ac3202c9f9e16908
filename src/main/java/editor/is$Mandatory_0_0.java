/*
 * Negates is$Optional_0_0. It returns the input unchanged when that check fails, and null when it
 * succeeds.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class is$Mandatory_0_0 extends Strategy 
{ 
  public static is$Mandatory_0_0 instance = new is$Mandatory_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("isMandatory_0_0");
    IStrategoTerm original;

    original = term;
    term = is$Optional_0_0.instance.invoke(context, term);
    if (term == null)
    {
      // succeeds only when the term is not optional
      term = original;
      context.popOnSuccess();
      return term;
    }
    // Any success of the optional check makes this strategy fail, whatever term that check
    // returned.
    context.popOnFailure();
    return null;
  }
}
