/*
 * Builds a lifted812 that shares this strategy's four references and passes it to
 * on$Attributes$And$Model_1_2 with the current values of q_407 and z_695. The result of that call,
 * or its failure, is returned unchanged.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted811 extends Strategy 
{ 
  TermReference n_407;
  TermReference o_407;
  TermReference q_407;
  TermReference z_695;
  @Override public IStrategoTerm invoke(Context context, IStrategoTerm
    term)
  {
    // A new lifted812 is made on each call because it holds references. It reads their values only
    // when it runs.
    final lifted812 lifted812 = new lifted812(); 
    lifted812.attrRef = q_407;
    lifted812.nameRef = n_407;
    lifted812.valueRef = o_407;
    lifted812.modelRef = z_695;
    // q_407 reaches lifted812 as attrRef and is also passed here as a plain value.
    term = on$Attributes$And$Model_1_2.instance.invoke(context, term
      , lifted812, q_407.value, z_695.value);
    if (term == null) return null;
    return term;
  }
}
