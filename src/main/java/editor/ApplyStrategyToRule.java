/*
 * Records a dynamic rule from the strategy's result for one subterm, and fails (returns null) if
 * any step fails. The input is paired with the result of $N$R$Cr_0_0 on the shared key and passed
 * to s_value. If that succeeds, dr_set_rule_0_3 stores (const502, result) under name const501 and
 * that key, and the result of s_value is returned.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.dr_set_rule_0_3;

final class ApplyStrategyToRule extends Strategy 
{ 
  /**
   * The key reference is shared with RegisterRule, which binds it before SRTS_all applies this
   * strategy to each child.
   */
  TermReference ref_rkey_value;
  Strategy s_value;
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) 
  { 
    ITermFactory factory = context.getFactory();
    
    IStrategoTerm term0 = null;
    IStrategoTerm term1 = null;
    IStrategoTerm term2 = null;
    IStrategoTerm term4 = null;
    IStrategoTerm term5 = null;
    IStrategoTerm term6 = null;
    IStrategoTerm term7 = null;
    
    term0 = term;
    term1 = term;
    term = term0;
    // An unbound key makes the strategy fail at once, before s_value runs.
    if(ref_rkey_value.value != null)
    {
      term = $N$R$Cr_0_0.instance.invoke(context, ref_rkey_value.value);
      if(term != null)
      {
        // s_value receives a two-element tuple whose first element is the original input and whose
        // second is what $N$R$Cr_0_0 produced.
        term = factory.makeTuple(new IStrategoTerm[]{term1, term});
        term = s_value.invoke(context, term);
        if(term != null)
        {
          term4 = term;
          term = term4;
          term6 = term4;
          term5 = term4;
          term = term6;
          term2 = editor_2.const501;
          term = term6;
          term7 = term6;
          term = factory.makeTuple(new IStrategoTerm[]{editor_2.const502, term4});
          // term7 is the result of s_value, so the rule is set with that result as the current
          // term.
          term = dr_set_rule_0_3.instance.invoke(context, term7, term2, ref_rkey_value.value, term);
          if(term != null)
          {
            term = term5;
            return term;
          }
        }
      }
    }
    return null;
  } 
}
