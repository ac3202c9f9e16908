/*
 * Runs add$Default$Attributes_0_4 on the current term and passes the values of the four term
 * references as its other arguments. Each reference must be assigned before invoke, because its
 * value is read directly.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted104 extends Strategy
{ 
  TermReference b_691;
  TermReference c_691;
  TermReference d_691;
  TermReference e_691;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    term = add$Default$Attributes_0_4.instance.invoke(context, term, b_691.value, c_691.value, d_691.value, e_691.value);
    if (term == null) return null; else return term;
  }

}
