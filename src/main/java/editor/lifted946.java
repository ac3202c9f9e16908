/*
 * Filters the current list, keeping each element for which lifted947 succeeds, which means
 * dropping elements that is$Removable$Inverse$Prop_0_2 accepts. Both references are shared with
 * lifted947.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.filter_1_0;

final class lifted946 extends Strategy 
{ TermReference q_461;
  TermReference p_461;
  
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    // keep only the elements that are not removable inverse properties
    lifted947 keepIfNotRemovable = new lifted947();
    // Passing the references themselves lets values bound by the enclosing strategy reach each
    // element test.
    keepIfNotRemovable.q_461 = q_461;
    keepIfNotRemovable.p_461 = p_461;
    term = filter_1_0.instance.invoke(context, term, keepIfNotRemovable);
    if (term == null)
      return null;
    return term;
  }
}
