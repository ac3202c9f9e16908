package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Derives the transformation of a pair (old, new) of equal terms: no transformation at all, the
 * empty list (weight 1). Fails on a pair of terms that differ. The path of old is not needed.
 */
public class derive$Transformation$Id_0_1 extends Strategy 
{ 
  public static derive$Transformation$Id_0_1 instance = new derive$Transformation$Id_0_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm path)
  {
    context.push("deriveTransformationId_0_1");
    if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
    {
      IStrategoTerm left = term.getSubterm(0);
      IStrategoTerm right = term.getSubterm(1);
      // The identity test spares the structural match when both sides are the same object.
      if (left == right || left.match(right))
      {
        // The path is never read; equal terms need no place to change.
        term = editor_2.constNil0;
        context.popOnSuccess();
        return term;
      }
    }
    context.popOnFailure();
    return null;
  }
}
