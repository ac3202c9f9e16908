/*
 * Takes the first element of a pair and succeeds with it unless it is the empty string. For
 * example, ("a", 1) gives "a" and ("", 1) gives null. A non-string first element passes.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted951 extends Strategy 
{ 
  public static final lifted951 instance = new lifted951();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    // fst; not(?"")
    term = fst_0_0.instance.invoke(context, term);
    // A null here means fst did not apply to the input, and the strategy fails.
    if (term != null)
    {
      IStrategoTerm first = term;
      if (term.getTermType() != IStrategoTerm.STRING || !"".equals(((IStrategoString) term).stringValue()))
      {
        term = first;
        return term;
      }
    }
    return null;
  }
}
