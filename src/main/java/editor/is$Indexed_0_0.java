/*
 * Succeeds with the input unchanged when get$Att$Ann_0_1 finds the annotation keyed by
 * editor_2.const251 on it, and returns null otherwise.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class is$Indexed_0_0 extends Strategy 
{ 
  public static is$Indexed_0_0 instance = new is$Indexed_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("isIndexed_0_0");
    IStrategoTerm original = null, subject = null;

    original = term;
    subject = term;
    term = get$Att$Ann_0_1.instance.invoke(context, subject, editor_2.const251);
    if (term == null)
    {
      context.popOnFailure();
      return null;
    }
    // The annotation that was found is discarded, and the saved input is returned in its place.
    term = original;
    context.popOnSuccess();
    return term;
  }
}
