/*
 * Wraps the current term with wrap$Attribute$Value_0_4, using the values of its four references.
 * It returns that call's result, or null when the call fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted812 extends Strategy 
{ 
  TermReference attrRef;
  TermReference nameRef;
  TermReference valueRef;
  TermReference modelRef;
  @Override public IStrategoTerm invoke(Context context, IStrategoTerm
    term)
  {
    // The values are read at call time, in the order attrRef, nameRef, valueRef, modelRef.
    term = wrap$Attribute$Value_0_4.instance.invoke(context, term, attrRef.value,
      nameRef.value, valueRef.value, modelRef.value);
    if (term == null) return null;
    return term;
  }
}
