/*
 * Runs on$Attributes$And$Model_1_2 on the input with a new ResolveImplicitAttributeReference and
 * the values of nameRef and locationRef, and returns its result. When that call fails, it collects
 * the stack frame names, reports them through report_failure_1_0 with a LogCriticalAndExit6 that
 * carries the input term, and then returns null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.report_failure_1_0;

@SuppressWarnings("all")
final class lifted839 extends Strategy 
{ 
  /**
   * All four references must be bound before invoke runs. nameRef and locationRef values are read
   * unchecked, and all four references are handed to the inner strategy.
   */
  TermReference typeRef;
  TermReference targetNameRef;
  TermReference nameRef;
  TermReference locationRef;
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    IStrategoTerm term1 = null; 
    IStrategoTerm term2 = null; 
    IStrategoTerm term3 = null; 

    term1 = term;
    term2 = term;
    // The fields are wired crosswise: scope takes typeRef, reference takes targetNameRef, and
    // model takes locationRef.
    ResolveImplicitAttributeReference strategy = new ResolveImplicitAttributeReference();
    strategy.name = nameRef;
    strategy.scope = typeRef;
    strategy.reference = targetNameRef;
    strategy.model = locationRef;
    term = on$Attributes$And$Model_1_2.instance.invoke(context, term, strategy,
      nameRef.value, locationRef.value);
    if(term == null)
    {
      // Resolution failed: report the stack trace, logging the input term as critical
      term = term2;
      // A new reference starts empty, so the first branch always binds the input term to it.
      TermReference failedTerm = new TermReference();
      if(failedTerm.value == null)
      {
        failedTerm.value = term;
      }
      else 
      if(failedTerm.value != term && !failedTerm.value.match(term))
      {
        return null;
      }
      term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, 
      Term.NO_STRATEGIES, Term.NO_TERMS);
      if(term == null)
      {
        return null;
      }
      LogCriticalAndExit6 strategy1 = new  LogCriticalAndExit6();
      strategy1.message = failedTerm;
      term = report_failure_1_0.instance.invoke(context, term, strategy1);
      if(term == null)
      {
        return null;
      }
    }
    else 
    {
      term3 = term;
    }
    // term3 is set only when resolution succeeds, so a failure that makes it through reporting
    // still ends in null.
    term = term1;
    if(term3 != null)
    {
      term = term3;
      return term;
    }
    return null;
  }
}
