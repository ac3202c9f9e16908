package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;

/**
 * On an annotation list: replaces the first annotation named l_697 by l_697(m_697), keeping the
 * others in place; fails when the list has no annotation of that name.
 */
final class lifted905 extends Strategy 
{ 
  TermReference l_697; 
  TermReference m_697; 

  @Override 
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    ITermFactory termFactory = context.getFactory();
    // Unbound references, a non-list and the empty list all fail. The empty list ends the search,
    // so a list without l_697 fails as a whole.
    if(l_697.value == null || m_697.value == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
    {
      return null;
    }
    IStrategoTerm head = ((IStrategoList)term).head();
    IStrategoList tail = ((IStrategoList)term).tail();
    IStrategoTerm constructor = context.invokePrimitive("SSL_get_constructor", head, Term.NO_STRATEGIES, new IStrategoTerm[]{head});
    if(constructor != null && (l_697.value == constructor || l_697.value.match(constructor)))
    {
      // The new annotation takes the head's place, so only the first l_697 is replaced and later
      // ones stay.
      IStrategoTerm anno = context.invokePrimitive("SSL_mkterm", head, Term.NO_STRATEGIES, new IStrategoTerm[]{l_697.value, termFactory.makeListCons(m_697.value, (IStrategoList)editor_2.constNil0)});
      if(anno == null)
      {
        return null;
      }
      return termFactory.makeListCons(anno, tail);
    }
    // Not this one: look further down the list and keep the head in front.
    term = invoke(context, tail);
    // A failed search below fails this level too.
    if(term == null)
    {
      return null;
    }
    return termFactory.makeListCons(head, (IStrategoList)term);
  }
}
