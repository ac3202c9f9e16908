package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.dr_set_rule_0_3;

/**
 * For fill$Type$Super$Map_0_1: the dynamic rule SuperType (editor_2.const146) takes the type name
 * (the term) to the type q_335 whose table stores it, as (rule id editor_2.const147, q_335), the
 * right-hand side aux_$Super$Type_0_2 gives. Returns the term.
 */
final class lifted704 extends Strategy 
{ 
  TermReference q_335;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // Without a bound q_335 there is no right-hand side to store, so no rule is set and this
    // fails.
    if(q_335.value == null)
      return null;
    IStrategoTerm rule = context.getFactory().makeTuple(new IStrategoTerm[]{editor_2.const147, q_335.value});
    // The term is passed both as the current term and as the key of the rule.
    return dr_set_rule_0_3.instance.invoke(context, term, editor_2.const146, term, rule);
  }
}
