package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * Passes the four referenced values to add$Default$Attributes_0_4 in attr, dp, bsp, namespace
 * order; a null result means failure and is propagated.
 */
final class AddDefaultAttributes1 extends Strategy 
{ 
  TermReference ref_new_attr_value;
  TermReference ref_new_dp_value;
  TermReference ref_new_bsp_value;
  TermReference ref_namespace_ctx_value;
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) 
  { 
    term = add$Default$Attributes_0_4.instance.invoke(context, term, ref_new_attr_value.value, ref_new_dp_value.value, ref_new_bsp_value.value, ref_namespace_ctx_value.value);
    if (term == null) return null;
    return term;
  } 
}
