/*
 * Succeeds with the input unchanged when type$Name_0_0 accepts it, discarding the name it returns.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class is$Type_0_0 extends Strategy 
{ 
  public static is$Type_0_0 instance = new is$Type_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("isType_0_0");
    IStrategoTerm original = null, subject = null, retried = null;

    original = term;
    subject = term;
    term = type$Name_0_0.instance.invoke(context, subject);
    // On failure type$Name_0_0 is called again on the same saved input, and only a second failure
    // returns null.
    if (term == null)
    {
      term = original;
      retried = term;
      term = type$Name_0_0.instance.invoke(context, retried);
      if (term == null)
      {
        context.popOnFailure();
        return null;
      }
      term = retried;
      context.popOnSuccess();
      return term;
    }
    // subject still holds the original input, so the name result is dropped here.
    term = subject;
    context.popOnSuccess();
    return term;
  }
}
