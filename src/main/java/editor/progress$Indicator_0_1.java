/*
 * Keeps a call counter in the $Progress$Indicator$Counter rule and returns the current term
 * unchanged. Each call reads the counter and stores it back incremented while it does not exceed
 * limit. Once it exceeds limit, the call prints editor_2.const262 with fprint and stores
 * editor_2.const26 instead. The counter lives outside this class, so every invocation shares it.
 * If the update fails, the stack frame names go to report_failure, and the whole sequence runs a
 * second time before the strategy can return null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.fprint_0_0;
import org.strategoxt.stratego_lib.gt_0_0;
import org.strategoxt.stratego_lib.inc_0_0;
import org.strategoxt.stratego_lib.report_failure_1_0;

/**
 * Has no fields of its own; counter state is read and written only through
 * $Progress$Indicator$Counter_0_0 and set$Progress$Indicator$Counter_0_0.
 */
public class progress$Indicator_0_1 extends Strategy 
{ 
  
  public static progress$Indicator_0_1 instance = new progress$Indicator_0_1();


//strategy
  // Counts calls up to the limit, printing a progress mark and resetting the counter once it is exceeded.
  // On failure the stack trace is reported; the whole rule is tried twice.
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm limit){
    ITermFactory factory = context.getFactory();
    context.push("progressIndicator_0_1");
    IStrategoTerm input = term;
    IStrategoTerm counter = null;
    IStrategoTerm result = null;
    // result saves the input because term is reused for counter values; every success path returns
    // this saved term, not the counter.
    result = term;
    IStrategoTerm attemptInput = term;
    term = editor_2.const26;
    IStrategoTerm initialCount = term;
    // The lookup gets editor_2.const26 as input; if it yields null, the counter is first set to
    // that value, so counting starts from editor_2.const26.
    term = $Progress$Indicator$Counter_0_0.instance.invoke(context, term);
    firstCount: {
      if(term != null || (term = set$Progress$Indicator$Counter_0_0.instance.invoke(context, initialCount)) != null){
        counter = term;
        IStrategoTerm previous = null;
        previous = term;
        term = factory.makeTuple(counter, limit);
        // gt succeeds only when counter is above limit. Example: counter starts at k and limit is
        // k+2. The first three calls store k+1, k+2 and k+3. The fourth call sees k+3 > k+2,
        // prints and resets.
        term = gt_0_0.instance.invoke(context, term);
        if(term == null){
          term = inc_0_0.instance.invoke(context, counter);
          if(term == null)
            break firstCount;
        }
        else
        {
          term = previous;
          // fprint is applied to editor_2.const262, not to the counter or the input term.
          term = fprint_0_0.instance.invoke(context, editor_2.const262);
          if(term == null)
            break firstCount;
          term = editor_2.const26;
        }
        // Both branches meet here with the value to store: the incremented counter or the reset
        // constant.
        term = set$Progress$Indicator$Counter_0_0.instance.invoke(context, term);
        if(term != null){
          term = result;
          context.popOnSuccess();
          return term;
        }
      }
    }
    term = attemptInput;
    // A fresh TermReference bound to the saved input is handed to lifted892 through its g_444
    // field, giving the report strategy access to the processed term.
    TermReference g_444 = new TermReference();
    firstReport: {
      if(g_444.value == null){
        g_444.value = term;
      }
      else if(g_444.value != term && !g_444.value.match(term)){
        break firstReport;
      }
      // The primitive returns the current stack frame names; that list, not the input, is what
      // report_failure receives.
      term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
      if(term != null){
        lifted892 reporter = new lifted892();
        reporter.g_444 = g_444;
        term = report_failure_1_0.instance.invoke(context, term, reporter);
        if(term != null){
          // A successful report still counts as success and returns the untouched input.
          term = result;
          context.popOnSuccess();
          return term;
        }
      }
    }
    // Reached when both the counter update and the first report fail; the same update is attempted
    // again from the original input.
    term = input;
    IStrategoTerm retryCounter = null;
    IStrategoTerm retryResult = null;
    retryResult = term;
    IStrategoTerm retryInput = term;
    term = editor_2.const26;
    IStrategoTerm retryInitialCount = term;
    term = $Progress$Indicator$Counter_0_0.instance.invoke(context, term);
    secondCount: {
      if(term != null || (term = set$Progress$Indicator$Counter_0_0.instance.invoke(context, retryInitialCount)) != null){
        retryCounter = term;
        IStrategoTerm retryPrevious = null;
        retryPrevious = term;
        term = factory.makeTuple(retryCounter, limit);
        term = gt_0_0.instance.invoke(context, term);
        if(term == null){
          term = inc_0_0.instance.invoke(context, retryCounter);
          if(term == null)
            break secondCount;
        }
        else
        {
          term = retryPrevious;
          term = fprint_0_0.instance.invoke(context, editor_2.const262);
          if(term == null)
            break secondCount;
          term = editor_2.const26;
        }
        term = set$Progress$Indicator$Counter_0_0.instance.invoke(context, term);
        if(term != null){
          term = retryResult;
          context.popOnSuccess();
          return term;
        }
      }
    }
    // Last fallback: reports through lifted893, and unlike the first attempt each failure here
    // pops the frame and returns null.
    term = retryInput;
    TermReference x_443 = new TermReference();
    if(x_443.value == null){
      x_443.value = term;
    }
    else if(x_443.value != term && !x_443.value.match(term)){
      context.popOnFailure();
      return null;
    }
    term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
    if(term == null){
      context.popOnFailure();
      return null;
    }
    lifted893 retryReporter = new lifted893();
    retryReporter.x_443 = x_443;
    term = report_failure_1_0.instance.invoke(context, term, retryReporter);
    if(term == null){
      context.popOnFailure();
      return null;
    }
    term = retryResult;
    context.popOnSuccess();
    return term;
  }



}
