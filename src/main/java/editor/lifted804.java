/*
 * Calls resolve$Implicit$Attribute$Reference on the input with the attribute, module, scope and
 * model values in that order, returning its result or null. lifted803 fills all four fields before
 * passing this strategy on.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted804 extends Strategy 
{ 
  TermReference attribute; 
  TermReference module; 
  TermReference scope; 
  TermReference model; 

  @Override 
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    term = resolve$Implicit$Attribute$Reference_0_4.instance.invoke(context, term, attribute.value, module.value, scope.value, model.value);

    if(term != null)
    {

      return term;
    }

    return null;
  }
}
