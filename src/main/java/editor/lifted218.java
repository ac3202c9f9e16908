package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;

/**
 * Puts the object y_691 in front of the objects of a bundle; fails on a term that is no list.
 */
final class lifted218 extends Strategy 
{ 
  TermReference y_691;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // checkListTail gives null for a non-list, so that case fails, as does an unbound y_691.
    IStrategoList objects = Term.checkListTail(term);
    if(objects == null || y_691.value == null)
      return null;
    // The object goes in front, and the order of the existing objects is kept.
    return context.getFactory().makeListCons(y_691.value, objects);
  }
}
