package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * From an attribute to the name of its column in the model x_697.
 */
final class lifted957 extends Strategy 
{ 
  TermReference x_697; 

  @Override 
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    if(x_697.value == null)
    {
      return null;
    }
    // Any failure of col$Name_0_1, like an unbound x_697, fails the strategy.
    term = col$Name_0_1.instance.invoke(context, term, x_697.value);
    if(term == null)
    {
      return null;
    }
    return term;
  }
}
