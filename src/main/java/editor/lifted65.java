/*
 * Checks the term against two shared bindings: its constructor name in p_690, then the whole term
 * in x_143. An unbound reference takes the value, a bound one must match it, and any mismatch
 * returns null as failure.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;

final class lifted65 extends Strategy 
{ 
  TermReference x_143; 
  TermReference p_690; 

  @Override 
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    // ?x_143 where its constructor is p_690: an object's attribute value name(value) of that name.
    IStrategoTerm constructor = context.invokePrimitive("SSL_get_constructor", term, Term.NO_STRATEGIES, new IStrategoTerm[]{term});
    if(p_690.value == null)
    {
      p_690.value = constructor;
    }
    else if(p_690.value != constructor && !p_690.value.match(constructor))
    {
      return null;
    }
    // If this second check fails, p_690 stays bound from the step above, because nothing undoes
    // that binding.
    if(x_143.value == null)
    {
      x_143.value = term;
    }
    else if(x_143.value != term && !x_143.value.match(term))
    {
      return null;
    }
    return term;
  }
}
