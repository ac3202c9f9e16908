/*
 * Applies TypeBundleRecord to one subterm of the input through SRTS_one. The TermReference it
 * passes in is shared, so a binding made while one child is tried stays visible for later
 * children.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.SRTS_one;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class OneWithRecord extends Strategy 
{ 
  TermReference ref_i_value;
  Strategy s_value;
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) 
  { 
    TypeBundleRecord tbr = new TypeBundleRecord();
    tbr.s_value = s_value;
    tbr.ref_i_value = ref_i_value;
    term = SRTS_one.instance.invoke(context, term, tbr);
    if (term == null) return null;
    return term;
  } 
}
