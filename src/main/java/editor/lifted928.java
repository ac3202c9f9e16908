/*
 * Lets any term pass unchanged unless it is the string ".." or the string ".", in which case it
 * returns null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted928 extends Strategy 
{ 
  public static final lifted928 instance = new lifted928();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    // not(?".." <+ ?".")
    IStrategoTerm segment = term;
    // Each test checks the term type before the cast, so a non-string term never reaches the cast
    // and passes both tests.
    if (term.getTermType() != IStrategoTerm.STRING || !"..".equals(((IStrategoString) term).stringValue()))
    {
      if (term.getTermType() != IStrategoTerm.STRING || !".".equals(((IStrategoString) term).stringValue()))
      {
        term = segment;
        return term;
      }
    }
    return null;
  }
}
