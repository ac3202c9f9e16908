/*
 * Runs $Cfw$Processes on the input, logs the result through debug with lifted1112, and waits on
 * each element with waitpid. If any of these steps fails, it reports the failure together with the
 * current stack frame names through report_failure and lifted1114. It then sets a dynamic rule via
 * dr_set_rule with editor_2.const503, constCons37 and the tuple (const504, []), again reporting
 * through lifted1115 if that fails. On success it returns the original input, never the wait
 * results.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.debug_1_0;
import org.strategoxt.stratego_lib.dr_set_rule_0_3;
import org.strategoxt.stratego_lib.map_1_0;
import org.strategoxt.stratego_lib.report_failure_1_0;
import org.strategoxt.stratego_lib.waitpid_0_0;

public class wait$For$Concurrent$Processes_0_0 extends Strategy 
{ 
   public static wait$For$Concurrent$Processes_0_0 instance = new wait$For$Concurrent$Processes_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory termFactory = context.getFactory();
    context.push("waitForConcurrentProcesses_0_0");
    IStrategoTerm input = term;
    term = $Cfw$Processes_0_0.instance.invoke(context, term);
    if (term == null || (term = debug_1_0.instance.invoke(context, term, lifted1112.instance)) == null
        || (term = map_1_0.instance.invoke(context, term, waitpid_0_0.instance)) == null)
    {
      // waiting failed: report the failure together with the current stack frames
      term = input;
      // A fresh reference starts out empty, so the check below just binds it to the input; it is
      // then handed to lifted1114 through o_583.
      TermReference waitInput = new TermReference();
    
      if (waitInput.value == null)
        waitInput.value = term;
      else if (waitInput.value != term && !waitInput.value.match(term))
      {
        context.popOnFailure();
        return null;
      }
      term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
      if (term == null)
      {
        context.popOnFailure();
        return null;
      }
      lifted1114 diagnosis = new lifted1114();
      diagnosis.o_583 = waitInput;
      // If reporting succeeds, execution continues to the rule setting below rather than
      // returning, so a failed wait does not skip it.
      term = report_failure_1_0.instance.invoke(context, term, diagnosis);
      if (term == null)
      {
        context.popOnFailure();
        return null;
      }
    }
  
    // dr-set-rule(|const503, constCons37, (const504, [])) applied to the empty list
    IStrategoTerm emptyList = editor_2.constNil0;
    term = termFactory.makeTuple(new IStrategoTerm[] { editor_2.const504, emptyList });
    term = dr_set_rule_0_3.instance.invoke(context, emptyList, editor_2.const503, editor_2.constCons37, term);
    if (term != null)
    {
      context.popOnSuccess();
      return input;
    }
  
    term = input;
    TermReference ruleInput = new TermReference();
    if (ruleInput.value == null)
      ruleInput.value = term;
    else if (ruleInput.value != term && !ruleInput.value.match(term))
    {
      context.popOnFailure();
      return null;
    }
    term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
    if (term != null)
    {
      lifted1115 ruleDiagnosis = new lifted1115();
      ruleDiagnosis.t_583 = ruleInput;
      term = report_failure_1_0.instance.invoke(context, term, ruleDiagnosis);
      if (term != null)
      {
        context.popOnSuccess();
        return input;
      }
    }
    // Reached when the rule cannot be set and either the frame-name primitive or the report then
    // fails too.
    context.popOnFailure();
    return null;
  }
}
