package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

@SuppressWarnings("all")
final class WrapAttributeValueOnModel extends Strategy 
{ 
  TermReference scope;
  TermReference owner;
  TermReference reference;
  TermReference model;
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // The references are shared and not copied, so the caller must set every value before invoke.
    WrapAttributeValue strategy = new WrapAttributeValue();
    strategy.scope = scope;
    strategy.owner = owner;
    strategy.reference = reference;
    strategy.model = model;
    term = on$Attributes$And$Model_1_2.instance.invoke(context, term, strategy,
      scope.value, model.value);
    if(term == null)
    {
      return null;
    }
    return term;
  }
}
