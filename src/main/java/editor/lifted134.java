package editor;

import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * not(?""): keeps a query text unless it is empty, which the database would refuse.
 */
final class lifted134 extends Strategy 
{ 
  public static final lifted134 instance = new lifted134();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    // Only the empty string fails; a non-string term or any non-empty text passes unchanged.
    if (term.getTermType() == IStrategoTerm.STRING && "".equals(((IStrategoString) term).stringValue()))
      return null;
    return term;
  }
}
