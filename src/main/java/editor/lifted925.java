/*
 * Runs lifted926 through one on the subterms of the current term, here the exploded characters,
 * and succeeds once any of them is '='. Otherwise it returns null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.SRTS_one;
import org.strategoxt.lang.Strategy;

final class lifted925 extends Strategy 
{ 
  public static final lifted925 instance = new lifted925();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    // one(?'=')
    term = SRTS_one.instance.invoke(context, term, lifted926.instance);
    if (term == null)
      return null;
    return term;
  }
}
