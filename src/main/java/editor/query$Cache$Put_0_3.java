/*
 * Records a cache entry and returns the input term unchanged. The type name from the type term
 * forms, with query and key, a tuple annotated with editor_2.constCons37. dr_set_rule_0_3 then
 * stores under that tuple, in the rule named by editor_2.const467, the pair (editor_2.const468,
 * input). If the name or the store fails, the stack-frame names go to report_failure_1_0 with a
 * closure that carries the input, and the input is still returned when that report yields a term.
 * Everything is then tried a second time, and there any failure returns null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.dr_set_rule_0_3;
import org.strategoxt.stratego_lib.report_failure_1_0;

public class query$Cache$Put_0_3 extends Strategy 
{ 
  public static query$Cache$Put_0_3 instance = new query$Cache$Put_0_3();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm query, IStrategoTerm key, IStrategoTerm type) 
  {
    ITermFactory factory = context.getFactory();
    context.push("queryCachePut_0_3");
    IStrategoTerm result;
    IStrategoTerm input = term;
    result = type$Name_0_0.instance.invoke(context, type);
    if (result != null)
    {
      IStrategoTerm typeName = result;
      // The stored key is the whole annotated tuple, for example (name, query, key) carrying the
      // annotations that Term.checkListAnnos prepares from editor_2.constCons37.
      result = factory.annotateTerm(factory.makeTuple(new IStrategoTerm []{typeName, query, key}), Term.checkListAnnos(factory, editor_2.constCons37));
      IStrategoTerm ruleKey = result;
      result = factory.makeTuple(new IStrategoTerm []{editor_2.const468, input});
      result = dr_set_rule_0_3.instance.invoke(context, typeName, editor_2.const467, ruleKey, result);
      if (result != null)
      {
        result = input;
        context.popOnSuccess();
        return result;
      }
    }
    // The reference is created empty, so this block binds it to the input before the report. The
    // closure later reads the term through this reference.
    TermReference failedTerm = new TermReference();
    firstReport:
    {
      if (failedTerm.value == null)
      {
        failedTerm.value = input;
      }
      else if (failedTerm.value != input 
      && !failedTerm.value.match(input))
        break firstReport;
      result = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", input, Term.NO_STRATEGIES, Term.NO_TERMS);
      if (result != null)
      {
        // lifted1037 receives the reference through its l_550 field and is passed as the strategy
        // argument of report_failure_1_0, along with the frame names.
        lifted1037 failureMessage = new lifted1037();
        failureMessage.l_550 = failedTerm;
        result = report_failure_1_0.instance.invoke(context, result, failureMessage);
        if (result != null)
        {
          result = input;
          context.popOnSuccess();
          return result;
        }
      }
    }
    // Second attempt: the same steps, now failing instead of falling through
    result = type$Name_0_0.instance.invoke(context, type);
    if (result != null)
    {
      IStrategoTerm typeName = result;
      result = factory.annotateTerm(factory.makeTuple(new IStrategoTerm []{typeName, query, key}), Term.checkListAnnos(factory, editor_2.constCons37));
      IStrategoTerm ruleKey = result;
      result = factory.makeTuple(new IStrategoTerm []{editor_2.const468, input});
      result = dr_set_rule_0_3.instance.invoke(context, typeName, editor_2.const467, ruleKey, result);
      if (result != null)
      {
        result = input;
        context.popOnSuccess();
        return result;
      }
    }
    TermReference retryFailedTerm = new TermReference();
    if (retryFailedTerm.value == null)
    {
      retryFailedTerm.value = input;
    }
    else if (retryFailedTerm.value != input 
    && !retryFailedTerm.value.match(input))
    {
      context.popOnFailure();
      return null;
    }
    result = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", input, Term.NO_STRATEGIES, Term.NO_TERMS);
    if (result == null) 
    {
      context.popOnFailure();
      return null;
    }
    // The retry uses the twin closure lifted1038, wired to the same kind of reference through its
    // s_549 field.
    lifted1038 retryFailureMessage = new lifted1038();
    retryFailureMessage.s_549 = retryFailedTerm;
    result = report_failure_1_0.instance.invoke(context, result, retryFailureMessage);
    if (result == null) 
    {
      context.popOnFailure();
      return null;
    }
    result = input;
    context.popOnSuccess();
    return result;
  }
}
