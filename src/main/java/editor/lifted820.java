/*
 * Resolves references by running on$Attributes$And$Model_1_2 with a lifted821 and the values of
 * v_400 and z_695. On success it returns the result. On failure it collects the stack frame names
 * and calls report_failure_1_0 with a lifted822, which logs the pre-call term at critical level
 * and exits. Even if that report returns normally, the strategy still fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.report_failure_1_0;

final class lifted820 extends Strategy 
{ 
  TermReference s_400;
  TermReference t_400;
  TermReference v_400;
  TermReference z_695;
  @Override public IStrategoTerm invoke(Context context, IStrategoTerm
    term)
  {
    IStrategoTerm result = null;
    IStrategoTerm original = null;
    original = term;
    // Saved because a failed call leaves term null, and the failure report needs the input.
    final IStrategoTerm beforeResolve = term;
    // A new lifted821 is made per call. It holds this strategy's references, not copies of their
    // values.
    final lifted821 lifted821 = new lifted821(); 
    lifted821.targetRef = v_400;
    lifted821.scopeRef = s_400;
    lifted821.kindRef = t_400;
    lifted821.modelRef = z_695;
    term = on$Attributes$And$Model_1_2.instance.invoke(context, term
      , lifted821, v_400.value, z_695.value);
    if (term == null) 
    {
      // Resolution failed: report the failure with a stack trace
      term = beforeResolve;
      // The new reference is bound to the pre-call term so that lifted822 can include it in its
      // log message.
      final TermReference failedTerm = new TermReference();
      if (failedTerm.value == null)
        failedTerm.value = term;
      else if (failedTerm.value != term && !failedTerm.value.match(term)) return null;
      // The frame names become the current term for report_failure_1_0.
      term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES,
        Term.NO_TERMS);
      if (term == null) return null;
      final lifted822 lifted822 = new lifted822(); 
      lifted822.failedTerm = failedTerm;
      term = report_failure_1_0.instance.invoke(context, term, lifted822);
      if (term == null) return null;
    }
    else
    {
      // The only place result is set, so only a successful resolution can lead to a non-null
      // return.
      result = term;
    }
    term = original;
    if (result != null) 
    {
      term = result;
      return term;
    }
    // Also reached after a failure report that returns normally, because result stays null.
    return null;
  }
}
