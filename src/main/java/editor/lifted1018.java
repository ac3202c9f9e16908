/*
 * Separator test that lifted1017 gives to list-tokenize-keep-empty. It returns the input unchanged
 * on a match and null otherwise.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * ?10: succeeds only on the newline character code.
 */
final class lifted1018 extends Strategy 
{ 
  public static final lifted1018 instance = new lifted1018();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    // The type is checked before the cast, so a non-integer element fails rather than throwing.
    if (term.getTermType() == IStrategoTerm.INT && 10 == ((IStrategoInt) term).intValue())
      return term;
    return null;
  }
}
