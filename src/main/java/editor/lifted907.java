/*
 * Builds one annotation from the name bound in l_697 and the single argument in m_697 through
 * SSL_mkterm, then conses it onto the incoming list without checking for an existing annotation of
 * that name.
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
 * On an annotation list: puts the new annotation l_697(m_697) in front of it.
 */
final class lifted907 extends Strategy 
{ 
  TermReference l_697; 
  TermReference m_697; 

  @Override 
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    ITermFactory termFactory = context.getFactory();
    // checkListTail gives null for a term that is not a list, so a non-list input fails here, as
    // do unbound references.
    IStrategoList annos = Term.checkListTail(term);
    if(l_697.value == null || m_697.value == null || annos == null)
    {
      return null;
    }
    IStrategoTerm anno = context.invokePrimitive("SSL_mkterm", term, Term.NO_STRATEGIES, new IStrategoTerm[]{l_697.value, termFactory.makeListCons(m_697.value, (IStrategoList)editor_2.constNil0)});
    if(anno == null)
    {
      return null;
    }
    return termFactory.makeListCons(anno, annos);
  }
}
