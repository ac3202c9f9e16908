/*
 * Applies lifted943 to every element of the current list through map. If any element fails, map
 * fails and this returns null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.map_1_0;

final class lifted942 extends Strategy 
{ TermReference o_461;
  
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    // map(remove-inverse-properties over each element)
    lifted943 removeInverse = new lifted943();
    // The reference object is shared rather than its value, so a value bound later is still seen
    // by each element call.
    removeInverse.o_461 = o_461;
    term = map_1_0.instance.invoke(context, term, removeInverse);
    if (term == null)
      return null;
    return term;
  }
}
