/*
 * Returns the current term unchanged unless it is the string ".." or the string ".". Those two
 * fail with null, and terms that are not strings always pass.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted932 extends Strategy 
{ 
  public static final lifted932 instance = new lifted932();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    // not(?".." <+ ?".")
    IStrategoTerm segment = term;
    // The type test comes before each cast, so a non-string term short-circuits both conditions
    // and is returned.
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
