/*
 * Renders a query term as a string. A string is returned as is, and a list is joined with
 * concat_strings_0_0. For an Insert term, each element is mapped with lifted1013, the pieces are
 * interleaved with editor_2.const61 and joined, and the result is wrapped after editor_2.const457.
 * A Delete term goes the same way with StringOrConcatStrings, separator editor_2.const95 and
 * prefix editor_2.const462, and it is reported through report_with_failure_0_2 with
 * editor_2.const461 when its elements cannot be joined. The first pass falls through on any
 * failure, and a second pass repeats the checks and then fails for good.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.stratego_lib.concat_strings_0_0;
import org.strategoxt.stratego_lib.is_list_0_0;
import org.strategoxt.stratego_lib.is_string_0_0;
import org.strategoxt.stratego_lib.map_1_0;
import org.strategoxt.stratego_lib.report_with_failure_0_2;

public class query$To$String_0_0 extends Strategy 
{ 
  public static query$To$String_0_0 instance = new query$To$String_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) 
  { 
    ITermFactory factory = context.getFactory();
    context.push("queryToString_0_0");
    IStrategoTerm result;
    IStrategoTerm input = term;
    result = is_string_0_0.instance.invoke(context, term);
    if (result == null)
    {
      result = is_list_0_0.instance.invoke(context, input);
      // A list counts only if concat_strings_0_0 also accepts it, so a list holding a non-string
      // element falls through to the constructor cases.
      if (result == null || (result = concat_strings_0_0.instance.invoke(context, result)) == null) 
      {
        result = input;
        // cons is null for any term that is not a constructor application, so neither the Insert
        // case nor the Delete case matches such a term.
        IStrategoConstructor cons = result.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)result).getConstructor() : null;
        if (cons == editor_2._consInsert_1) 
        {
          IStrategoTerm elements = result.getSubterm(0);
          result = map_1_0.instance.invoke(context, elements, lifted1013.instance);
          if (result != null)
          {
            result = interleave_0_1.instance.invoke(context, result, editor_2.const61);
            if (result != null)
            {
              result = concat_strings_0_0.instance.invoke(context, result);
              if (result != null)
              {
                // This builds the list [const457, joined | constCons19], so the prefix comes
                // first, then the joined elements, then whatever strings constCons19 holds, all
                // concatenated into one string.
                result = factory.makeListCons(editor_2.const457, factory.makeListCons(result, (IStrategoList) editor_2.constCons19));
                result = concat_strings_0_0.instance.invoke(context, result);
                if (result != null)
                {
                  context.popOnSuccess();
                  return result;
                }
              }
            }
          }
          // Restores the input so that the Delete test below, and the retry, start from the
          // original term rather than from a partial result.
          result = input;
        }
        // cons is fixed, and Insert and Delete are different constructors, so at most one of these
        // two cases applies to a given term.
        if (cons == editor_2._consDelete_1) 
        {
          IStrategoTerm elements = result.getSubterm(0);
          IStrategoTerm joined = null;
          result = map_1_0.instance.invoke(context, elements, StringOrConcatStrings.instance);
          deleteFailed:
          {
            joinDone:
            {
              if (result != null)
              {
                result = interleave_0_1.instance.invoke(context, result, editor_2.const95);
                if (result != null)
                {
                  result = concat_strings_0_0.instance.invoke(context, result);
                  if (result != null)
                  {
                    joined = result;
                    break joinDone;
                  }
                }
              }
              // Reached only when mapping, interleaving or joining failed. Whether the report then
              // succeeds or fails, joined stays null, so the first pass moves on to the retry.
              result = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", input, Term.NO_STRATEGIES, Term.NO_TERMS);
              if (result == null) 
                break deleteFailed;
              result = report_with_failure_0_2.instance.invoke(context, input, editor_2.const461, result);
              if (result == null) 
                break deleteFailed;
            }
            result = input;
            if (joined != null)
            {
              result = factory.makeListCons(editor_2.const462, factory.makeListCons(joined, (IStrategoList) editor_2.constCons19));
              result = concat_strings_0_0.instance.invoke(context, result);
              if (result != null)
              {
                context.popOnSuccess();
                return result;
              }
            }
          }
          result = input;
        }
        // Second attempt: the same alternatives, now failing instead of falling through
        result = is_string_0_0.instance.invoke(context, input);
        if (result == null)
        {
          result = is_list_0_0.instance.invoke(context, input);
          if (result == null || (result = concat_strings_0_0.instance.invoke(context, result)) == null) 
          {
            result = input;
            IStrategoConstructor retryCons = result.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)result).getConstructor() : null;
            if (retryCons == editor_2._consInsert_1) 
            {
              IStrategoTerm elements = result.getSubterm(0);
              // The retry maps Insert elements with lifted1015 instead of lifted1013, and
              // otherwise builds the same output.
              result = map_1_0.instance.invoke(context, elements, lifted1015.instance);
              if (result != null)
              {
                result = interleave_0_1.instance.invoke(context, result, editor_2.const61);
                if (result != null)
                {
                  result = concat_strings_0_0.instance.invoke(context, result);
                  if (result != null)
                  {
                    result = factory.makeListCons(editor_2.const457, factory.makeListCons(result, (IStrategoList) editor_2.constCons19));
                    result = concat_strings_0_0.instance.invoke(context, result);
                    if (result != null)
                    {
                      context.popOnSuccess();
                      return result;
                    }
                  }
                }
              }
              result = input;
            }
            // Any term that is not a Delete fails here, including an Insert whose rendering failed
            // just above.
            if (retryCons != editor_2._consDelete_1) 
            {
              context.popOnFailure();
              return null;
            }
            IStrategoTerm deleteElements = result.getSubterm(0);
            IStrategoTerm joined = null;
            result = map_1_0.instance.invoke(context, deleteElements, StringOrConcatStrings.instance);
            retryJoinDone:
            {
              if (result != null)
              {
                result = interleave_0_1.instance.invoke(context, result, editor_2.const95);
                if (result != null)
                {
                  result = concat_strings_0_0.instance.invoke(context, result);
                  if (result != null)
                  {
                    joined = result;
                    break retryJoinDone;
                  }
                }
              }
              result = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", input, Term.NO_STRATEGIES, Term.NO_TERMS);
              if (result == null) 
              {
                context.popOnFailure();
                return null;
              }
              result = report_with_failure_0_2.instance.invoke(context, input, editor_2.const461, result);
              if (result == null) 
              {
                context.popOnFailure();
                return null;
              }
            }
            result = input;
            // Even a report that returns a term leaves joined null, so a Delete whose elements
            // cannot be joined fails at this point.
            if (joined == null) 
            {
              context.popOnFailure();
              return null;
            }
            result = factory.makeListCons(editor_2.const462, factory.makeListCons(joined, (IStrategoList) editor_2.constCons19));
            result = concat_strings_0_0.instance.invoke(context, result);
            if (result == null) 
            {
              context.popOnFailure();
              return null;
            }
          }
        }
      }
    }
    // Reached with the input string itself, the joined list, or the retried Delete rendering in
    // result.
    context.popOnSuccess();
    return result;
  }
}
