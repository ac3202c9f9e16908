/*
 * Calls add$Default$Attributes_0_4 on the current term with the values of the four references
 * b_691, c_691, d_691 and e_691, and returns its result or null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted94 extends Strategy 
{ TermReference b_691;
  TermReference c_691;
  TermReference d_691;
  TermReference e_691;
  
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    // The values are read when invoke runs, so the enclosing strategy must bind the references
    // before this is called.
    term = add$Default$Attributes_0_4.instance.invoke(context, term, b_691.value, c_691.value, d_691.value,
        e_691.value);
    if (term == null)
      return null;
    return term;
  }
}
