package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * Binds the type name the pair holds as a string in u_363, or matches it against the name bound
 * before; any other term fails.
 */
final class lifted768 extends Strategy 
{ 
  TermReference u_363;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // A non-string fails before any binding, so u_363 stays as it was.
    if(!(term.getTermType() == IStrategoTerm.STRING))
      return null;
    // The first call binds. Later calls need the identical or a matching string.
    if(u_363.value == null)
      u_363.value = term;
    else if(u_363.value != term && !u_363.value.match(term))
      return null;
    return term;
  }
}
