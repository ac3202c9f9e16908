/*
 * Filter test for lifted1019: returning the input keeps an element, and returning null drops it.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * not(?[]): keeps any line but the empty one.
 */
final class lifted1020 extends Strategy 
{ 
  public static final lifted1020 instance = new lifted1020();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    // Only an empty list is dropped. A non-empty list or any non-list term passes through
    // unchanged.
    if (term.getTermType() == IStrategoTerm.LIST && ((IStrategoList) term).isEmpty())
      return null;
    return term;
  }
}
