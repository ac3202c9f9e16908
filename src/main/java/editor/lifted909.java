/*
 * Recurses to the end of the list first, then rebuilds it on the way back, keeping each head whose
 * constructor does not match n_697; a failure anywhere in the tail fails the whole list.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;

/**
 * On an annotation list: drops every annotation named n_697 and keeps the others in order.
 */
final class lifted909 extends Strategy 
{ 
  TermReference n_697; 

  @Override 
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    ITermFactory termFactory = context.getFactory();
    if(n_697.value == null || term.getTermType() != IStrategoTerm.LIST)
    {
      return null;
    }
    // The empty list is the base case and comes back as it is, so a list with no matching
    // annotation is rebuilt cell by cell instead of failing; for example, [a, n_697, b] comes back
    // as [a, b].
    if(((IStrategoList)term).isEmpty())
    {
      return term;
    }
    IStrategoTerm head = ((IStrategoList)term).head();
    IStrategoTerm rest = invoke(context, ((IStrategoList)term).tail());
    if(rest == null)
    {
      return null;
    }
    IStrategoTerm constructor = context.invokePrimitive("SSL_get_constructor", head, Term.NO_STRATEGIES, new IStrategoTerm[]{head});
    if(constructor != null && (n_697.value == constructor || n_697.value.match(constructor)))
    {
      return rest;
    }
    return termFactory.makeListCons(head, (IStrategoList)rest);
  }
}
