package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * Same call as AddDefaultAttributes1; the fields are declared in a different order, but the
 * arguments are still passed as attr, dp, bsp, namespace.
 */
final class AddDefaultAttributes2 extends Strategy 
{ 
  TermReference ref_new_dp_value;
  TermReference ref_new_attr_value;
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
