package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * Visited at every node of the model: a list loses its first element equal to g_567, the element
 * to remove (a copy of it, as a move inserts before removing, stays); any other term passes
 * unchanged.
 */
final class lifted1081 extends Strategy 
{ 
  TermReference g_567; 

  @Override 
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    ITermFactory termFactory = context.getFactory();
    if(g_567.value == null)
    {
      return null;
    }
    // Empty lists and non-lists pass unchanged, so visiting every node does not fail on them.
    if(term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
    {
      return term;
    }
    IStrategoTerm head = ((IStrategoList)term).head();
    // Identity is tested before the structural match; only the first equal element is removed, and
    // later copies stay.
    if(head == g_567.value || g_567.value.match(head))
    {
      // The list's annotations carry over to the shorter list.
      return termFactory.annotateTerm(((IStrategoList)term).tail(), ((IStrategoList)term).getAnnotations());
    }
    // Recurses one element at a time, so stack depth grows with the length of the list.
    IStrategoTerm rest = invoke(context, ((IStrategoList)term).tail());
    if(rest == null)
    {
      return null;
    }
    // An unchanged tail returns the original list, sharing and annotations included.
    if(rest == ((IStrategoList)term).tail())
    {
      return term;
    }
    return termFactory.annotateTerm(termFactory.makeListCons(head, (IStrategoList)rest), ((IStrategoList)term).getAnnotations());
  }
}
