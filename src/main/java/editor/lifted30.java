/*
 * Replaces a term's constructor with the name bound in o_690 and keeps its arguments, taking the
 * term apart and rebuilding it with SSL primitives.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;

/**
 * Gives an attribute of an object the name o_690: att(value) -> o_690(value).
 */
final class lifted30 extends Strategy 
{ 
  TermReference o_690;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // For att("5") this yields the argument list ["5"].
    IStrategoTerm args = context.invokePrimitive("SSL_get_arguments", term, Term.NO_STRATEGIES,
        new IStrategoTerm[]{term});
    // An unbound o_690 fails instead of building a term.
    if(o_690.value == null) return null;
    // With o_690 bound to "size", the result is size("5").
    return context.invokePrimitive("SSL_mkterm", term, Term.NO_STRATEGIES, new IStrategoTerm[]{o_690.value, args});
  }
}
