package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * Passes its references to a lifted829, with c_395 and z_695 as the attribute and model
 * arguments.
 */
final class lifted828 extends Strategy 
{ 
  TermReference z_394;
  TermReference a_395;
  TermReference c_395;
  TermReference z_695;
  @Override public IStrategoTerm invoke(Context context, IStrategoTerm
    term)
  {
    // A new instance per call, because the references are stored in its fields.
    final lifted829 lifted829 = new lifted829(); 
    lifted829.nameRef = c_395;
    lifted829.attrRef = z_394;
    lifted829.valueRef = a_395;
    lifted829.modelRef = z_695;
    term = on$Attributes$And$Model_1_2.instance.invoke(context, term
      , lifted829, c_395.value, z_695.value);
    if (term == null) return null;
    return term;
  }
}
