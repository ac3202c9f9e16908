/*
 * Builds a WrapAttributeValue from the four references and runs on$Attributes$And$Model_1_2 on the
 * input with it and the values of nameRef and locationRef. It returns that result, or null on
 * failure.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

@SuppressWarnings("all")
final class lifted847 extends Strategy 
{ 
  TermReference nameRef;
  TermReference typeRef;
  TermReference targetNameRef;
  TermReference locationRef;
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // The fields are wired crosswise: scope takes nameRef and owner takes typeRef. A new strategy
    // object is built on each call.
    WrapAttributeValue strategy = new WrapAttributeValue();
    strategy.scope = nameRef;
    strategy.owner = typeRef;
    strategy.reference = targetNameRef;
    strategy.model = locationRef;
    term = on$Attributes$And$Model_1_2.instance.invoke(context, term, strategy,
      nameRef.value, locationRef.value);
    if(term == null)
    {
      return null;
    }
    return term;
  }
}
