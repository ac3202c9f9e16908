/*
 * Looks up a cached query result. The type term is turned into a type name, and the triple (type
 * name, query, input term) is passed to $Query$Cache_0_0, whose result is returned. When no type
 * name comes out, the current stack-frame names are fetched and handed to report_with_failure_0_2
 * together with the input and editor_2.const470. The whole sequence runs twice, and only the
 * second run turns a failed step into a null return. Each exit pops the frame pushed on entry,
 * with popOnSuccess or popOnFailure to match the outcome.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.stratego_lib.report_with_failure_0_2;

public class query$Cache$Get_0_2 extends Strategy 
{ 
  public static query$Cache$Get_0_2 instance = new query$Cache$Get_0_2();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm query, IStrategoTerm type) 
  {
    ITermFactory factory = context.getFactory();
    context.push("queryCacheGet_0_2");
    IStrategoTerm result;
    IStrategoTerm input = term;
    IStrategoTerm typeName = null;
    result = type$Name_0_0.instance.invoke(context, type);
    firstAttempt:
    {
      if (result == null)
      {
        result = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", input, Term.NO_STRATEGIES, Term.NO_TERMS);
        if (result == null) 
          break firstAttempt;
        result = report_with_failure_0_2.instance.invoke(context, input, editor_2.const470, result);
        if (result == null) 
          break firstAttempt;
      }
      else
      {
        typeName = result;
      }
      // typeName is set only when type$Name_0_0 succeeds. After a report that returns a term it
      // stays null, so no lookup is made and control drops to the second attempt.
      if (typeName != null)
      {
        result = factory.makeTuple(new IStrategoTerm []{typeName, query, input});
        result = $Query$Cache_0_0.instance.invoke(context, result);
        if (result != null)
        {
          context.popOnSuccess();
          return result;
        }
      }
    }
    // Second attempt: the same steps, now failing instead of falling through
    IStrategoTerm retryTypeName = null;
    result = type$Name_0_0.instance.invoke(context, type);
    if (result == null)
    {
      result = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", input, Term.NO_STRATEGIES, Term.NO_TERMS);
      if (result == null) 
      {
        context.popOnFailure();
        return null;
      }
      result = report_with_failure_0_2.instance.invoke(context, input, editor_2.const470, result);
      if (result == null) 
      {
        context.popOnFailure();
        return null;
      }
    }
    else
    {
      retryTypeName = result;
    }
    if (retryTypeName == null) 
    {
      context.popOnFailure();
      return null;
    }
    result = factory.makeTuple(new IStrategoTerm []{retryTypeName, query, input});
    result = $Query$Cache_0_0.instance.invoke(context, result);
    if (result == null) 
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return result;
  }
}
