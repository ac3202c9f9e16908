/*
 * Clears the temporary-file cache kept for the current process and returns the input term
 * unchanged. It gets the process id and looks up $Temp$File$Cache entries for it, using an empty
 * list when there are none. It maps lifted916 over those entries and then undefines the dynamic
 * rule named by const267 for that id. If any step fails, it reports the failure with the current
 * frame names through report_failure, using a lifted917 that holds the input. If the report also
 * fails, the same sequence runs once more with lifted918 and lifted919.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.dr_undefine_rule_0_2;
import org.strategoxt.stratego_lib.get_pid_0_0;
import org.strategoxt.stratego_lib.map_1_0;
import org.strategoxt.stratego_lib.report_failure_1_0;

public class purge$Process$Temp$Files_0_0 extends Strategy 
{ 
	public static purge$Process$Temp$Files_0_0 instance = new purge$Process$Temp$Files_0_0();

	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm term) {
		context.push("purgeProcessTempFiles_0_0");

		IStrategoTerm input = term;

		// First attempt: process the cached files of this process and drop the cache rule
		IStrategoTerm pid = null;
		IStrategoTerm original = term;
		// The process id is the key for both the cache lookup and the rule removal below.
		term = get_pid_0_0.instance.invoke(context, term);
		if (term != null) 
		{
			pid = term;
			term = $Temp$File$Cache_0_0.instance.invoke(context, term);
			if (term == null) 
			{
				// A missing cache entry becomes an empty list, so map has nothing to process and
				// the rule is still undefined.
				term = editor_2.constNil0;
			}
			term = map_1_0.instance.invoke(context, term, lifted916.instance);
			if (term != null) 
			{
				IStrategoTerm cache = term;
				// The mapped list is passed as the current term, and const267 with the pid selects
				// which dynamic rule to drop.
				term = dr_undefine_rule_0_2.instance.invoke(context, cache, editor_2.const267, pid);
				if (term != null) 
				{
					term = cache;
					// The caller gets the original input back, not the mapped list.
					term = original;
					context.popOnSuccess();
					return term;
				}
			}
		}
		term = input;
		// A fresh reference carries the input term into the failure reporter through the d_454
		// field.
		TermReference rules = new TermReference();
		reportFirst: {
			if (rules.value == null) 
			{
				rules.value = term;
			} 
			else if (rules.value != term && !rules.value.match(term)) 
			{
				break reportFirst;
			}
			term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES,
					Term.NO_TERMS);
			if (term != null) 
			{
				lifted917 failureReporter = new lifted917();
				failureReporter.d_454 = rules;
				// When report_failure returns a term, the strategy still succeeds and returns the
				// original input.
				term = report_failure_1_0.instance.invoke(context, term, failureReporter);
				if (term != null) 
				{
					term = original;
					context.popOnSuccess();
					return term;
				}
			}
		}

		// Second attempt, same steps
		term = input;
		IStrategoTerm retryPid = null;
		IStrategoTerm retryOriginal = term;
		term = get_pid_0_0.instance.invoke(context, term);
		if (term != null) 
		{
			retryPid = term;
			term = $Temp$File$Cache_0_0.instance.invoke(context, term);
			if (term == null) 
			{
				term = editor_2.constNil0;
			}
			// The retry maps lifted918 over the entries instead of lifted916.
			term = map_1_0.instance.invoke(context, term, lifted918.instance);
			if (term != null) 
			{
				IStrategoTerm cache = term;
				term = dr_undefine_rule_0_2.instance.invoke(context, cache, editor_2.const267, retryPid);
				if (term != null) 
				{
					term = cache;
					term = retryOriginal;
					context.popOnSuccess();
					return term;
				}
			}
		}
		term = retryOriginal;
		TermReference retryRules = new TermReference();
		if (retryRules.value == null) 
		{
			retryRules.value = term;
		} 
		else if (retryRules.value != term && !retryRules.value.match(term)) 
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
		lifted919 retryFailureReporter = new lifted919();
		// The retry reporter receives the input through q_453, where the first reporter used
		// d_454.
		retryFailureReporter.q_453 = retryRules;
		term = report_failure_1_0.instance.invoke(context, term, retryFailureReporter);
		if (term == null) 
		{
			context.popOnFailure();
			return null;
		}
		term = retryOriginal;
		context.popOnSuccess();
		return term;
	}
}
