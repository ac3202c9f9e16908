/*
 * Separator test that lifted1023 gives to list-tokenize-keep-empty to split a row into fields. It
 * returns a tab code unchanged.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * ?9: succeeds only on the tab character code.
 */
final class lifted1024 extends Strategy 
{ 
  public static final lifted1024 instance = new lifted1024();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    // The type is checked before the cast, so a non-integer element fails instead of throwing a
    // ClassCastException.
    if (term.getTermType() == IStrategoTerm.INT && 9 == ((IStrategoInt) term).intValue())
      return term;
    return null;
  }
}
