/*
 * Reads the annotation keyed by editor_2.const151 and hands it to $Min$Card_1_0 with lifted785. If
 * that path fails, it tries again with lifted786. Success on either path returns the input term
 * unchanged.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class is$Optional_0_0 extends Strategy 
{ 
  public static is$Optional_0_0 instance = new is$Optional_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("isOptional_0_0");
    IStrategoTerm original = null, subject = null, retried = null, retrySubject = null;

    original = term;
    subject = term;
    term = get$Att$Ann_0_1.instance.invoke(context, subject, editor_2.const151);
    if (term != null)
    {
      term = $Min$Card_1_0.instance.invoke(context, term, lifted785.instance);
    }
    // A missing annotation and a failed first card check both lead to the second attempt, which
    // starts again from the saved input.
    if (term == null)
    {
      term = original;
    }
    else
    {
      term = original;
      context.popOnSuccess();
      return term;
    }
    retried = term;
    retrySubject = term;
    term = get$Att$Ann_0_1.instance.invoke(context, retrySubject, editor_2.const151);
    // Without the annotation the second attempt fails at once, so a term lacking it never passes.
    if (term == null)
    {
      context.popOnFailure();
      return null;
    }
    term = $Min$Card_1_0.instance.invoke(context, term, lifted786.instance);
    if (term == null)
    {
      context.popOnFailure();
      return null;
    }
    term = retried;
    context.popOnSuccess();
    return term;
  }
}
