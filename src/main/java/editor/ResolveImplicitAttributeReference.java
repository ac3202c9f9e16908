/*
 * Passes the current term and the values held in the name, scope, reference and model references
 * to resolve$Implicit$Attribute$Reference_0_4. It returns the result as is, or null on failure.
 * Each reference must be set before invoke.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

@SuppressWarnings("all")
final class ResolveImplicitAttributeReference extends Strategy 
{ 
  TermReference name;
  TermReference scope;
  TermReference reference;
  TermReference model;
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    term = resolve$Implicit$Attribute$Reference_0_4.instance.invoke(context, term, name.value,
      scope.value, reference.value, model.value);
    if(term == null)
    {
      return null;
    }
    return term;
  }
}
