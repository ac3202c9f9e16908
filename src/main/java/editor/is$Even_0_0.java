/*
 * Succeeds when the library mod of the input by editor_2.const261 is the integer 0. It then
 * returns that remainder rather than the input.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.mod_0_0;

public class is$Even_0_0 extends Strategy 
{ 
  public static is$Even_0_0 instance = new is$Even_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory factory = context.getFactory();
    context.push("isEven_0_0");
    IStrategoTerm original;

    original = term;
    term = factory.makeTuple(original, editor_2.const261);
    term = mod_0_0.instance.invoke(context, term);
    if (term != null)
    {
      // A remainder that is not an int, or is a nonzero int, is treated like a failed mod call.
      if (term.getTermType() != IStrategoTerm.INT || 0 != ((IStrategoInt)term).intValue())
      {
        term = null;
      }
    }
    // On failure the same tuple is rebuilt from the saved input and tried once more; only a second
    // failure returns null.
    if (term == null)
    {
      term = original;
      term = factory.makeTuple(term, editor_2.const261);
      term = mod_0_0.instance.invoke(context, term);
      if (term != null)
      {
        if (term.getTermType() != IStrategoTerm.INT || 0 != ((IStrategoInt)term).intValue())
        {
          term = null;
        }
      }
      if (term == null)
      {
        context.popOnFailure();
        return null;
      }
    }
    // The value returned is the 0 remainder, not the original input, so callers that need the
    // input must keep their own copy.
    context.popOnSuccess();
    return term;
  }
}
