/*
 * Reads the input's constructor through SSL_get_constructor and either binds it into p_695 or
 * requires it to match the value p_695 already holds. On success the input itself is returned, not
 * the constructor.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;

final class lifted782 extends Strategy 
{ 
  TermReference p_695; 

  @Override 
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    IStrategoTerm wouter_result = null;

    // The input goes in as both the current term and the only argument of the primitive.
    wouter_result = context.invokePrimitive("SSL_get_constructor", term, Term.NO_STRATEGIES, new IStrategoTerm[]{term});

    if(p_695.value == null)
    {
      p_695.value = wouter_result;
    }
    else
    {
      if(p_695.value == wouter_result || p_695.value.match(wouter_result))
      {

        return term;
      }
      else
      {
        return null;
      }
    }
    return term;
  }
}
