package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;

/**
 * Accepts an annotation whose constructor is named k_697, as k_697(value), and returns it
 * unchanged; any other annotation fails.
 */
final class lifted903 extends Strategy 
{ 
  TermReference k_697; 

  @Override 
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    IStrategoTerm constructor = context.invokePrimitive("SSL_get_constructor", term, Term.NO_STRATEGIES, new IStrategoTerm[]{term});
    // An unbound k_697 or a term without a constructor fails; a null return is how this strategy
    // fails.
    if(k_697.value == null || constructor == null)
    {
      return null;
    }
    // Same reference is the quick case; otherwise match compares the two structurally.
    if(k_697.value != constructor && !k_697.value.match(constructor))
    {
      return null;
    }
    return term;
  }
}
