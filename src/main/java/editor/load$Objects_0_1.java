/*
 * Runs a pipeline over the input list together with query0s, pairing each element with its query
 * result, and makes up to five attempts from the same input. In each attempt, a map of lifted445
 * over the input acts only as a check. Then a map of lifted446 feeds execute$Queries, whose output
 * is mapped with lifted447 and zipped against the original input with lifted449. A failing step
 * collects the stack frame names and passes them, with const65, to report_with_failure_0_2. Only a
 * completed zip returns a result.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.stratego_lib.map_1_0;
import org.strategoxt.stratego_lib.report_with_failure_0_2;
import org.strategoxt.stratego_lib.zip_1_0;

/**
 * Tries five alternatives in order, each with the same lifted strategies, and returns the first
 * result that succeeds. Fails only if the last alternative fails.
 */
public class load$Objects_0_1 extends Strategy 
{ 
  public static load$Objects_0_1 instance = new load$Objects_0_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm query0s)
  {
    ITermFactory factory = context.getFactory();
    // The frame pushed here is popped on every return: on success by whichever attempt completes,
    // and on failure only by the last attempt.
    context.push("loadObjects_0_1");
    // Each alternative loads the objects, executes the queries on them and zips
    // each object with its results; on failure the stack trace is reported and
    // the next alternative is tried.

    // first alternative
    IStrategoTerm var_1 = term;
    // objects_1 keeps the untouched input, because each step overwrites term and the zip needs the
    // original elements.
    IStrategoTerm objects_1 = term;
    IStrategoTerm result_1 = null;
    IStrategoTerm var_2 = term;
    IStrategoTerm var_3 = term;
    // The mapped output of lifted445 is thrown away when term is reset to var_2. Only whether this
    // map succeeds matters.
    term = map_1_0.instance.invoke(context, term, lifted445.instance);
    attempt1:
    {
      // A failed check is reported but does not by itself end the attempt. If the report succeeds,
      // control goes on to the query step; if it fails, the break skips to the next alternative.
      if(term == null)
      {
        term = var_3;
        IStrategoTerm failed = term;
        // The frame names collected here become the trace argument of the report, and the failing
        // input term is its subject.
        term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
        if(term == null) break attempt1;
        IStrategoTerm trace = term;
        term = report_with_failure_0_2.instance.invoke(context, failed, editor_2.const65, trace);
        if(term == null) break attempt1;
      }
      term = var_2;
      IStrategoTerm var_4 = term;
      // The elements are mapped from the saved input, not from the check's discarded output.
      term = map_1_0.instance.invoke(context, objects_1, lifted446.instance);
      query1:
      {
        if(term != null)
        {
          // Here query0s is the current term, and the mapped input is passed as the term argument.
          term = execute$Queries_0_1.instance.invoke(context, query0s, term);
          if(term != null)
          {
            term = map_1_0.instance.invoke(context, term, lifted447.instance);
            if(term != null)
            {
              // The tuple lines up the original elements with the per-element results, and zip
              // applies lifted449 to each aligned pair.
              term = factory.makeTuple(new IStrategoTerm[] {objects_1, term});
              term = zip_1_0.instance.invoke(context, term, lifted449.instance);
              if(term != null)
              {
                // Setting result_1 and leaving query1 skips the failure report. On every failure
                // path result_1 stays null, which is what the test after this block checks.
                result_1 = term;
                break query1;
              }
            }
          }
        }
        // Reached when any pipeline step fails. The report's subject is the original input, not
        // the partial result that failed.
        term = var_4;
        IStrategoTerm failed = term;
        term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
        if(term == null) break attempt1;
        IStrategoTerm trace = term;
        term = report_with_failure_0_2.instance.invoke(context, failed, editor_2.const65, trace);
        if(term == null) break attempt1;
      }
      term = var_2;
      // A null result_1 here means the report succeeded but the pipeline did not, so control falls
      // through to the second alternative.
      if(result_1 != null)
      {
        term = result_1;
        context.popOnSuccess();
        return term;
      }
    }

    // second alternative
    term = var_1;
    // var_1 still holds the original input, so this attempt starts from the same term as the
    // first, not from any partial result.
    IStrategoTerm var_5 = term;
    IStrategoTerm objects_2 = term;
    IStrategoTerm result_2 = null;
    IStrategoTerm var_6 = term;
    IStrategoTerm var_7 = term;
    // This alternative repeats the first.
    term = map_1_0.instance.invoke(context, term, lifted445.instance);
    // Breaking out of attempt2, after a failed frame lookup or report, abandons only this attempt
    // and moves on to the third.
    attempt2:
    {
      if(term == null)
      {
        term = var_7;
        IStrategoTerm failed = term;
        term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
        if(term == null) break attempt2;
        IStrategoTerm trace = term;
        term = report_with_failure_0_2.instance.invoke(context, failed, editor_2.const65, trace);
        if(term == null) break attempt2;
      }
      term = var_6;
      IStrategoTerm var_8 = term;
      term = map_1_0.instance.invoke(context, objects_2, lifted446.instance);
      query2:
      {
        if(term != null)
        {
          term = execute$Queries_0_1.instance.invoke(context, query0s, term);
          if(term != null)
          {
            term = map_1_0.instance.invoke(context, term, lifted447.instance);
            if(term != null)
            {
              term = factory.makeTuple(new IStrategoTerm[] {objects_2, term});
              term = zip_1_0.instance.invoke(context, term, lifted449.instance);
              if(term != null)
              {
                result_2 = term;
                break query2;
              }
            }
          }
        }
        term = var_8;
        IStrategoTerm failed = term;
        term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
        if(term == null) break attempt2;
        IStrategoTerm trace = term;
        term = report_with_failure_0_2.instance.invoke(context, failed, editor_2.const65, trace);
        if(term == null) break attempt2;
      }
      term = var_6;
      if(result_2 != null)
      {
        term = result_2;
        context.popOnSuccess();
        return term;
      }
    }

    // third alternative
    term = var_5;
    IStrategoTerm var_9 = term;
    // Each attempt copies the input into fresh locals, so nothing computed by an earlier attempt
    // is visible here.
    IStrategoTerm objects_3 = term;
    IStrategoTerm result_3 = null;
    IStrategoTerm var_10 = term;
    IStrategoTerm var_11 = term;
    // This alternative repeats the first.
    term = map_1_0.instance.invoke(context, term, lifted445.instance);
    attempt3:
    {
      if(term == null)
      {
        term = var_11;
        IStrategoTerm failed = term;
        term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
        if(term == null) break attempt3;
        IStrategoTerm trace = term;
        term = report_with_failure_0_2.instance.invoke(context, failed, editor_2.const65, trace);
        if(term == null) break attempt3;
      }
      term = var_10;
      IStrategoTerm var_12 = term;
      term = map_1_0.instance.invoke(context, objects_3, lifted446.instance);
      query3:
      {
        if(term != null)
        {
          term = execute$Queries_0_1.instance.invoke(context, query0s, term);
          if(term != null)
          {
            term = map_1_0.instance.invoke(context, term, lifted447.instance);
            if(term != null)
            {
              term = factory.makeTuple(new IStrategoTerm[] {objects_3, term});
              term = zip_1_0.instance.invoke(context, term, lifted449.instance);
              if(term != null)
              {
                result_3 = term;
                break query3;
              }
            }
          }
        }
        term = var_12;
        IStrategoTerm failed = term;
        term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
        if(term == null) break attempt3;
        IStrategoTerm trace = term;
        term = report_with_failure_0_2.instance.invoke(context, failed, editor_2.const65, trace);
        if(term == null) break attempt3;
      }
      term = var_10;
      if(result_3 != null)
      {
        term = result_3;
        context.popOnSuccess();
        return term;
      }
    }

    // fourth alternative
    term = var_9;
    // var_13 is the last saved copy of the input and is the term the final alternative starts
    // from.
    IStrategoTerm var_13 = term;
    IStrategoTerm objects_4 = term;
    IStrategoTerm result_4 = null;
    IStrategoTerm var_14 = term;
    IStrategoTerm var_15 = term;
    // This alternative repeats the first.
    term = map_1_0.instance.invoke(context, term, lifted445.instance);
    attempt4:
    {
      if(term == null)
      {
        term = var_15;
        IStrategoTerm failed = term;
        term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
        if(term == null) break attempt4;
        IStrategoTerm trace = term;
        term = report_with_failure_0_2.instance.invoke(context, failed, editor_2.const65, trace);
        if(term == null) break attempt4;
      }
      term = var_14;
      IStrategoTerm var_16 = term;
      term = map_1_0.instance.invoke(context, objects_4, lifted446.instance);
      query4:
      {
        if(term != null)
        {
          term = execute$Queries_0_1.instance.invoke(context, query0s, term);
          if(term != null)
          {
            term = map_1_0.instance.invoke(context, term, lifted447.instance);
            if(term != null)
            {
              term = factory.makeTuple(new IStrategoTerm[] {objects_4, term});
              term = zip_1_0.instance.invoke(context, term, lifted449.instance);
              if(term != null)
              {
                result_4 = term;
                break query4;
              }
            }
          }
        }
        term = var_16;
        IStrategoTerm failed = term;
        term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
        if(term == null) break attempt4;
        IStrategoTerm trace = term;
        term = report_with_failure_0_2.instance.invoke(context, failed, editor_2.const65, trace);
        if(term == null) break attempt4;
      }
      term = var_14;
      if(result_4 != null)
      {
        term = result_4;
        context.popOnSuccess();
        return term;
      }
    }

    // last alternative
    term = var_13;
    // There is no labeled block to fall out of here. A failed frame lookup or report, or a
    // pipeline that ends without a result, makes the whole strategy fail with null instead of
    // moving on.
    IStrategoTerm objects_5 = term;
    IStrategoTerm result_5 = null;
    IStrategoTerm var_17 = term;
    IStrategoTerm var_18 = term;
    term = map_1_0.instance.invoke(context, term, lifted445.instance);
    // As in the earlier attempts, a failed check followed by a successful report still continues
    // to the query step.
    if(term == null)
    {
      term = var_18;
      IStrategoTerm failed = term;
      term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
      if(term == null)
      {
        context.popOnFailure();
        return null;
      }
      IStrategoTerm trace = term;
      term = report_with_failure_0_2.instance.invoke(context, failed, editor_2.const65, trace);
      if(term == null)
      {
        context.popOnFailure();
        return null;
      }
    }
    term = var_17;
    IStrategoTerm var_19 = term;
    term = map_1_0.instance.invoke(context, objects_5, lifted446.instance);
    query5:
    {
      if(term != null)
      {
        term = execute$Queries_0_1.instance.invoke(context, query0s, term);
        if(term != null)
        {
          term = map_1_0.instance.invoke(context, term, lifted447.instance);
          if(term != null)
          {
            term = factory.makeTuple(new IStrategoTerm[] {objects_5, term});
            term = zip_1_0.instance.invoke(context, term, lifted449.instance);
            if(term != null)
            {
              result_5 = term;
              break query5;
            }
          }
        }
      }
      term = var_19;
      IStrategoTerm failed = term;
      term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
      if(term == null)
      {
        context.popOnFailure();
        return null;
      }
      IStrategoTerm trace = term;
      term = report_with_failure_0_2.instance.invoke(context, failed, editor_2.const65, trace);
      if(term == null)
      {
        context.popOnFailure();
        return null;
      }
    }
    term = var_17;
    // result_5 is null when the pipeline failed but the report succeeded. That case fails as well,
    // so success is returned only from a completed zip.
    if(result_5 == null)
    {
      context.popOnFailure();
      return null;
    }
    term = result_5;
    context.popOnSuccess();
    return term;
  }
}
