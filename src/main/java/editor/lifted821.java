/*
 * Resolves the current term with resolve$Implicit$Attribute$Reference_0_4, passing the values of
 * its four references. Null means failure.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted821 extends Strategy 
{ 
  TermReference targetRef;
  TermReference scopeRef;
  TermReference kindRef;
  TermReference modelRef;
  @Override public IStrategoTerm invoke(Context context, IStrategoTerm
    term)
  {
    // The values are read when it runs. lifted820 binds targetRef to v_400, the value it also
    // passes to on$Attributes$And$Model_1_2.
    term = resolve$Implicit$Attribute$Reference_0_4.instance.invoke(context,
      term, targetRef.value, scopeRef.value, kindRef.value, modelRef.value);
    if (term == null) return null;
    return term;
  }
}
