package editor;

import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * not(?""): passes every column definition but the empty string a plural attribute gives.
 */
final class lifted990 extends Strategy 
{ 
  public static final lifted990 instance = new lifted990();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // Only a string term equal to "" fails; every other term, other strings and non-strings alike,
    // passes unchanged.
    if (term.getTermType() == IStrategoTerm.STRING && "".equals(((IStrategoString) term).stringValue())) return null;
    return term;
  }
}
