package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;

/**
 * Gives an object of the type named n_300 the type n_693: n_300(id, atts) -> n_693(id, atts); any
 * other object stays as it is.
 */
final class lifted586 extends Strategy 
{ 
  TermReference n_300;
  TermReference n_693;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    IStrategoTerm type = context.invokePrimitive("SSL_get_constructor", term, Term.NO_STRATEGIES,
        new IStrategoTerm[]{term});
    // Unbound names fail every object.
    if(n_300.value == null || n_693.value == null) return null;
    // Objects of other types pass unchanged.
    if(!n_300.value.match(type)) return term;
    IStrategoTerm args = context.invokePrimitive("SSL_get_arguments", term, Term.NO_STRATEGIES,
        new IStrategoTerm[]{term});
    // With n_300 A and n_693 B, A("1", atts) becomes B("1", atts).
    return context.invokePrimitive("SSL_mkterm", term, Term.NO_STRATEGIES, new IStrategoTerm[]{n_693.value, args});
  }
}
