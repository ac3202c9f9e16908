/*
 * Guard that succeeds with its input unchanged when get$Att$Ann finds the annotation selected by
 * const400, and returns null otherwise.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted1002 extends Strategy 
{ 
  public static final lifted1002 instance = new lifted1002();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    IStrategoTerm input = null;
    IStrategoTerm annotated = null;
    input = term;
    annotated = term;
    {
      term = get$Att$Ann_0_1.instance.invoke(context, annotated, editor_2.const400);
      if (term == null) {
        return null;
      }
    }
    // The lookup result is discarded; only its success matters.
    term = input;
    return term;
  }
}
