package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * Binds the type name the pair holds as Name(n) in s_362, or matches it against the name bound
 * before; any other term fails.
 */
final class lifted771 extends Strategy 
{ 
  TermReference s_362;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // Only a Name(n) application passes. A bare string or any other constructor fails before
    // binding.
    if(!(term.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)term).getConstructor()))
      return null;
    // s_362 stores the inner n rather than Name(n), yet the whole Name(n) is returned.
    if(s_362.value == null)
      s_362.value = term.getSubterm(0);
    else if(s_362.value != term.getSubterm(0) && !s_362.value.match(term.getSubterm(0)))
      return null;
    return term;
  }
}
