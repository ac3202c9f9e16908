package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;

/**
 * Keeps an attribute of an object unless it is named y_690; returns it.
 */
final class lifted71 extends Strategy 
{ 
  TermReference y_690;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    IStrategoTerm name = context.invokePrimitive("SSL_get_constructor", term, Term.NO_STRATEGIES,
        new IStrategoTerm[]{term});
    // An unbound y_690 fails every attribute, just as a name matching y_690 does.
    if(y_690.value == null || y_690.value.match(name)) return null;
    return term;
  }
}
