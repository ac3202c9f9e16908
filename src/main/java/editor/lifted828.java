package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * Passes its references to a lifted829, with nameRef and modelRef as the attribute and model
 * arguments.
 */
final class lifted828 extends Strategy 
{ 
  TermReference attrRef;
  TermReference valueRef;
  TermReference nameRef;
  TermReference modelRef;
  @Override public IStrategoTerm invoke(Context context, IStrategoTerm
    term)
  {
    // A new instance per call, because the references are stored in its fields.
    final lifted829 lifted829 = new lifted829(); 
    lifted829.nameRef = nameRef;
    lifted829.attrRef = attrRef;
    lifted829.valueRef = valueRef;
    lifted829.modelRef = modelRef;
    term = on$Attributes$And$Model_1_2.instance.invoke(context, term
      , lifted829, nameRef.value, modelRef.value);
    if (term == null) return null;
    return term;
  }
}
