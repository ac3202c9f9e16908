package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * Same call as lifted108; the fields are declared in a different order, but the arguments are
 * still passed as b, c, d, e.
 */
final class lifted109 extends Strategy 
{ 
  TermReference c_691;
  TermReference b_691;
  TermReference d_691;
  TermReference e_691;
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) 
  { 
    // The argument order is the same as in lifted108; the order the fields are declared in does
    // not affect the call.
    term = add$Default$Attributes_0_4.instance.invoke(context, term, b_691.value, c_691.value, d_691.value, e_691.value);
    if (term == null) return null;
    return term;
  } 
}
