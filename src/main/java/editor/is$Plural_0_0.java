/*
 * Negates is$Singular_0_0. The input comes back unchanged when the singular check fails, and null
 * comes back when it succeeds.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class is$Plural_0_0 extends Strategy 
{ 
  public static is$Plural_0_0 instance = new is$Plural_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("isPlural_0_0");
    IStrategoTerm original;

    original = term;
    term = is$Singular_0_0.instance.invoke(context, term);
    if (term == null)
    {
      // succeeds only when the term is not singular
      term = original;
      context.popOnSuccess();
      return term;
    }
    // Any success of the singular check, whatever it returned, makes this strategy fail.
    context.popOnFailure();
    return null;
  }
}
