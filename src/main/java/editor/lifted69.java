package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;

/**
 * Keeps an attribute of an object when it is named s_690; returns it.
 */
final class lifted69 extends Strategy 
{ 
  TermReference s_690;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    IStrategoTerm name = context.invokePrimitive("SSL_get_constructor", term, Term.NO_STRATEGIES,
        new IStrategoTerm[]{term});
    // Unlike a pattern match, an unbound s_690 fails rather than binding. The constructor name is
    // compared by structural match.
    if(s_690.value == null || !s_690.value.match(name)) return null;
    return term;
  }
}
