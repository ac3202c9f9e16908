package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * Passes its four references to a lifted812 and runs it through on$Attributes$And$Model_1_2 with
 * the attribute and model values.
 */
final class lifted811 extends Strategy 
{ 
  TermReference nameRef;
  TermReference valueRef;
  TermReference attrRef;
  TermReference modelRef;
  @Override public IStrategoTerm invoke(Context context, IStrategoTerm
    term)
  {
    // A new instance per call, because the references are copied into its fields before use.
    final lifted812 lifted812 = new lifted812(); 
    lifted812.attrRef = attrRef;
    lifted812.nameRef = nameRef;
    lifted812.valueRef = valueRef;
    lifted812.modelRef = modelRef;
    term = on$Attributes$And$Model_1_2.instance.invoke(context, term
      , lifted812, attrRef.value, modelRef.value);
    if (term == null) return null;
    return term;
  }
}
