/*
 * Creates a rule key and registers rval under it, then lets s_value derive rules for each direct
 * child of the input. new_0_0 supplies the key, which binds the shared reference if unbound. The
 * strategy records (const502, rval) under name const501 and that key, with the input as the
 * current term. SRTS_all then applies ApplyStrategyToRule to every child, and $N$R$Cr_0_0 is
 * applied to the key for the result. Any failure returns null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.SRTS_all;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.dr_set_rule_0_3;
import org.strategoxt.stratego_lib.new_0_0;
import org.strategoxt.stratego_lib.report_failure_1_0;

final class RegisterRule extends Strategy 
{ 
  TermReference ref_rval_value;
  TermReference ref_rkey_value;
  Strategy s_value;
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) 
  { 
    ITermFactory factory = context.getFactory();
    
    IStrategoTerm term0 = null;
    IStrategoTerm term1 = null;
    IStrategoTerm term2 = null;
    IStrategoTerm term3 = null;
    IStrategoTerm term4 = null;
    
    term0 = term;
    // term5 keeps the input so the failure path can report on it after new_0_0 has overwritten
    // term.
    IStrategoTerm term5 = term;
    // Bind a fresh rule key; if that fails, report the failure with a stack trace
    term = new_0_0.instance.invoke(context, term);
    fresh:
    {
      if(term != null)
      {
        if(ref_rkey_value.value == null)
        {
          ref_rkey_value.value = term;
          break fresh;
        }
        // A key already bound to a different term also falls through to the failure report.
        if(ref_rkey_value.value == term || ref_rkey_value.value.match(term))
        {
          break fresh;
        }
      }
      term = term5;
      // A fresh reference holds the failing input for LogStacktraceFailure to include in its log
      // message.
      TermReference current = new TermReference();
      if(current.value == null) 
      {
        current.value = term;
      }
      else if (current.value != term && !current.value.match(term))
      {
        return null;
      }
      term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
      if(term == null)
      {
        return null;
      }
      LogStacktraceFailure fail = new LogStacktraceFailure();
      fail.ref_current_value = current;
      
      // Only when report_failure_1_0 returns non-null does control continue to rule registration.
      term = report_failure_1_0.instance.invoke(context, term, fail);
      if(term == null)
      {
        return null;
      }
    }
    term = term0;
    term1 = term0;
    term3 = term;
    term2 = editor_2.const501;
    term = term3;
    term4 = term3;
    // With rval unbound, no rule is set and the strategy fails.
    if(ref_rval_value.value != null)
    {
      term = factory.makeTuple(new IStrategoTerm[]{editor_2.const502, ref_rval_value.value});
      term = dr_set_rule_0_3.instance.invoke(context, term4, term2, ref_rkey_value.value, term);
      if(term != null)
      {
        term = term1;
        // ApplyStrategyToRule shares the key reference, so each child's rule is stored under the
        // same key and name.
        ApplyStrategyToRule apply = new ApplyStrategyToRule();
        apply.s_value = s_value;
        apply.ref_rkey_value = ref_rkey_value;
        
        term = SRTS_all.instance.invoke(context, term, apply);
        // The key is checked again because $N$R$Cr_0_0 needs a bound value.
        if(term != null && ref_rkey_value.value != null)
        {
          term = $N$R$Cr_0_0.instance.invoke(context, ref_rkey_value.value);
          if(term != null)
          {
            return term;
          }
        }
      }
    }
    return null;
  } 
}
