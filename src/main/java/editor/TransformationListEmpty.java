/*
 * Matches a TransformationList term whose single child is an empty list and replaces it with the
 * shared constant editor_2.constTransformationList0; any other term, including one holding a
 * non-empty list, fails with null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class TransformationListEmpty extends Strategy 
{ 
  public static final TransformationListEmpty instance = new TransformationListEmpty();

  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  { 
    // Checks run from the outside in: application term, then constructor identity, then list type,
    // then emptiness.
    if (current.getTermType()==IStrategoTerm.APPL) {
      if (editor_2._consTransformationList_1==((IStrategoAppl)current).getConstructor()) {
        IStrategoTerm transformations = current.getSubterm(0);
        if (transformations.getTermType()==IStrategoTerm.LIST) {
          if (((IStrategoList)transformations).isEmpty()) {
            current = editor_2.constTransformationList0;
            return current;
          }
        }
      }
    }
    return null;
  }
}
