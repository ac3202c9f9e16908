/*
 * Succeeds with the input unchanged when get$Att$Ann_0_1 finds the annotation keyed by
 * editor_2.const163, and returns null otherwise.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class is$Unique_0_0 extends Strategy 
{ 
  public static is$Unique_0_0 instance = new is$Unique_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("isUnique_0_0");
    IStrategoTerm original = null, subject = null, retried = null, retrySubject = null;

    original = term;
    subject = term;
    term = get$Att$Ann_0_1.instance.invoke(context, subject, editor_2.const163);
    // A missing annotation leads to a second lookup on the saved input, and only a second failure
    // returns null.
    if (term == null)
    {
      term = original;
      retried = term;
      retrySubject = term;
      term = get$Att$Ann_0_1.instance.invoke(context, retrySubject, editor_2.const163);
      if (term == null)
      {
        context.popOnFailure();
        return null;
      }
      term = retried;
      context.popOnSuccess();
      return term;
    }
    // subject is the original input, so the annotation found is discarded.
    term = subject;
    context.popOnSuccess();
    return term;
  }
}
