/*
 * Matches a term against two bindings shared with the enclosing strategy, its constructor against
 * p_690 and the whole term against a_144, binding each one that is still unbound.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;

final class lifted58 extends Strategy 
{ 
  TermReference a_144; 
  TermReference p_690; 

  @Override 
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    // ?a_144 where its constructor is p_690: an object's attribute value name(value) of that name.
    IStrategoTerm constructor = context.invokePrimitive("SSL_get_constructor", term, Term.NO_STRATEGIES, new IStrategoTerm[]{term});
    // An unbound p_690 takes this constructor; a bound one must be the same object or match it.
    if(p_690.value == null)
    {
      p_690.value = constructor;
    }
    else if(p_690.value != constructor && !p_690.value.match(constructor))
    {
      return null;
    }
    // a_144 is reached only once the constructor agrees, so a mismatch leaves it untouched.
    if(a_144.value == null)
    {
      a_144.value = term;
    }
    else if(a_144.value != term && !a_144.value.match(term))
    {
      return null;
    }
    return term;
  }
}
