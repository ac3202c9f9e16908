package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * Binds the type name the pair holds as a string in t_363, or matches it against the name bound
 * before; any other term fails.
 */
final class lifted767 extends Strategy 
{ 
  TermReference t_363;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // A non-string fails before any binding, so t_363 stays as it was.
    if(!(term.getTermType() == IStrategoTerm.STRING))
      return null;
    // The first call binds. Later calls need the identical or a matching string.
    if(t_363.value == null)
      t_363.value = term;
    else if(t_363.value != term && !t_363.value.match(term))
      return null;
    return term;
  }
}
