package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;

/**
 * Puts SourceTypeName(z_697) in front of an attribute's annotation list; fails on a term that is
 * not a list.
 */
final class lifted980 extends Strategy 
{ 
  TermReference z_697;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory termFactory = context.getFactory();
    // A null from checkListTail means a non-list; that, or an unbound z_697, fails.
    IStrategoList annotations = Term.checkListTail(term);
    if (annotations == null || z_697.value == null) return null;
    // Prepended, so a SourceTypeName the list already has stays behind the new one.
    term = termFactory.makeListCons(termFactory.makeAppl(editor_2._consSourceTypeName_1, new IStrategoTerm[] { z_697.value }), annotations);
    return term;
  }
}
