package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;

/**
 * Keeps an object of a list unless it is of the type named o_693; returns it.
 */
final class lifted595 extends Strategy 
{ 
  TermReference o_693;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    IStrategoTerm type = context.invokePrimitive("SSL_get_constructor", term, Term.NO_STRATEGIES,
        new IStrategoTerm[]{term});
    // An unbound o_693 fails every object, as does an object of that type.
    if(o_693.value == null || o_693.value.match(type)) return null;
    return term;
  }
}
