/*
 * Wraps the current term with wrap$Attribute$Value_0_4, using the values of its four references.
 * It returns that call's result, or null when the call fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted829 extends Strategy 
{ 
  TermReference nameRef;
  TermReference attrRef;
  TermReference valueRef;
  TermReference modelRef;
  @Override public IStrategoTerm invoke(Context context, IStrategoTerm
    term)
  {
    // The order is nameRef, attrRef, valueRef, modelRef. lifted828 binds nameRef to c_395, the
    // value it also passes to on$Attributes$And$Model_1_2.
    term = wrap$Attribute$Value_0_4.instance.invoke(context, term, nameRef.value,
      attrRef.value, valueRef.value, modelRef.value);
    if (term == null) return null;
    return term;
  }
}
