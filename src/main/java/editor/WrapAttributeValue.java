/*
 * Sends the current term and the scope, owner, reference and model reference values to
 * wrap$Attribute$Value_0_4. It returns that result, or null when it fails. All four references
 * must be set before invoke.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

@SuppressWarnings("all")
final class WrapAttributeValue extends Strategy 
{ 
  TermReference scope;
  TermReference owner;
  TermReference reference;
  TermReference model;
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    term = wrap$Attribute$Value_0_4.instance.invoke(context, term, scope.value, owner.value,
    reference.value, model.value);
    if(term == null)
    {
      return null;
    }
    return term;
  }
}
