/*
 * Succeeds with the element unchanged exactly when is$Removable$Inverse$Prop_0_2, given the values
 * of q_461 and p_461, fails on it, and returns null when that test succeeds.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted947 extends Strategy 
{ TermReference q_461;
  TermReference p_461;
  
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    // not(is-removable-inverse-prop); succeeds with the original element
    IStrategoTerm element = term;
    term = is$Removable$Inverse$Prop_0_2.instance.invoke(context, term, q_461.value, p_461.value);
    if (term == null)
    {
      // The failed test left term null, so the saved element is restored as the result.
      term = element;
      return term;
    }
    return null;
  }
}
