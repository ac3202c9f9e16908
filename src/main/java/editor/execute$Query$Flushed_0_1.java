/*
 * Flushes the database's update cache and then runs one query against the flushed database,
 * returning a pair of the query result and the flushed database. An attempt needs a ModelDatabase
 * term. If the flush, the query or the failure report gives null, the query is concatenated with
 * concat_strings_0_0 and the whole strategy is invoked again on the original database with that
 * string. This attempt-then-retry pair is nested five deep, so there are up to five direct
 * attempts, each followed by a recursive retry, before the strategy fails. Every success leaves
 * through the done label or falls through to one shared popOnSuccess.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.stratego_lib.concat_strings_0_0;
import org.strategoxt.stratego_lib.report_with_failure_0_2;

public class execute$Query$Flushed_0_1 extends Strategy 
{ 
  public static execute$Query$Flushed_0_1 instance = new execute$Query$Flushed_0_1();

  @Override
  @SuppressWarnings("all")
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm query)
  {
    // The factory is fetched once because each successful attempt builds its result tuple with it.
    final ITermFactory termFactory = context.getFactory();
    context.push("executeQueryFlushed_0_1");

    // Every attempt and retry starts again from this original term, not from whatever an earlier
    // step left in term.
    IStrategoTerm input = term;
    done:
    {
      // flush the update cache, then run the query: (result, flushed database)
      attempt1:
      {
        // Only a ModelDatabase passes; for any other term the attempt is skipped and control goes
        // straight to the concatenation retry.
        if (term.getTermType() == IStrategoTerm.APPL && editor_2._consModelDatabase_3 == ((IStrategoAppl) term).getConstructor())
        {
          IStrategoTerm database = term;
          IStrategoTerm flushed = null;
          IStrategoTerm result = null;
          // The flush runs on input, and the query then runs on the term the flush returns, so the
          // query sees the database as the flush left it rather than the original term.
          term = flush$Update$Cache_0_0.instance.invoke(context, input);
          flush1:
          {
            if (term != null)
            {
              flushed = term;
              term = execute$Query_0_1.instance.invoke(context, term, query);
              if (term != null)
              {
                result = term;
                break flush1;
              }
            }
            // Reached when the flush or the query gave null: the database, the message constant
            // const52 and the frame names go to report_with_failure_0_2, and a null from either
            // step leaves this attempt without a result.
            term = database;
            IStrategoTerm failed = term;
            term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
            if (term == null)
              break attempt1;
            IStrategoTerm frames = term;
            term = report_with_failure_0_2.instance.invoke(context, failed, editor_2.const52, frames);
            if (term == null)
              break attempt1;
          }
          term = database;
          // flushed and result are only set on the success path, so these checks tell a completed
          // run apart from a reported failure.
          if (result != null && flushed != null)
          {
            // The caller gets the flushed database back as the second element, so later steps can
            // continue from the flushed state instead of the input.
            term = termFactory.makeTuple(new IStrategoTerm[]{result, flushed});
            break done;
          }
        }
      }
      term = input;
      // retry with the query concatenated into a single string
      term = concat_strings_0_0.instance.invoke(context, query);
      // A null from the concatenation or from the recursive call moves on to the next nested
      // attempt; a non-null recursive result skips everything below and becomes this strategy's
      // result.
      if (term == null || (term = invoke(context, input, term)) == null)
      {
        term = input;
        // The second to fifth attempts repeat the first one step for step, each with its own
        // labels and locals.
        attempt2:
        {
          if (term.getTermType() == IStrategoTerm.APPL && editor_2._consModelDatabase_3 == ((IStrategoAppl) term).getConstructor())
          {
            IStrategoTerm database = term;
            IStrategoTerm flushed = null;
            IStrategoTerm result = null;
            term = flush$Update$Cache_0_0.instance.invoke(context, input);
            flush2:
            {
              if (term != null)
              {
                flushed = term;
                term = execute$Query_0_1.instance.invoke(context, term, query);
                if (term != null)
                {
                  result = term;
                  break flush2;
                }
              }
              term = database;
              IStrategoTerm failed = term;
              term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
              if (term == null)
                break attempt2;
              IStrategoTerm frames = term;
              term = report_with_failure_0_2.instance.invoke(context, failed, editor_2.const52, frames);
              if (term == null)
                break attempt2;
            }
            term = database;
            if (result != null && flushed != null)
            {
              term = termFactory.makeTuple(new IStrategoTerm[]{result, flushed});
              break done;
            }
          }
        }
        term = input;
        term = concat_strings_0_0.instance.invoke(context, query);
        if (term == null || (term = invoke(context, input, term)) == null)
        {
          term = input;
          attempt3:
          {
            if (term.getTermType() == IStrategoTerm.APPL && editor_2._consModelDatabase_3 == ((IStrategoAppl) term).getConstructor())
            {
              IStrategoTerm database = term;
              IStrategoTerm flushed = null;
              IStrategoTerm result = null;
              term = flush$Update$Cache_0_0.instance.invoke(context, input);
              flush3:
              {
                if (term != null)
                {
                  flushed = term;
                  term = execute$Query_0_1.instance.invoke(context, term, query);
                  if (term != null)
                  {
                    result = term;
                    break flush3;
                  }
                }
                term = database;
                IStrategoTerm failed = term;
                term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                if (term == null)
                  break attempt3;
                IStrategoTerm frames = term;
                term = report_with_failure_0_2.instance.invoke(context, failed, editor_2.const52, frames);
                if (term == null)
                  break attempt3;
              }
              term = database;
              if (result != null && flushed != null)
              {
                term = termFactory.makeTuple(new IStrategoTerm[]{result, flushed});
                break done;
              }
            }
          }
          term = input;
          term = concat_strings_0_0.instance.invoke(context, query);
          if (term == null || (term = invoke(context, input, term)) == null)
          {
            term = input;
            attempt4:
            {
              if (term.getTermType() == IStrategoTerm.APPL && editor_2._consModelDatabase_3 == ((IStrategoAppl) term).getConstructor())
              {
                IStrategoTerm database = term;
                IStrategoTerm flushed = null;
                IStrategoTerm result = null;
                term = flush$Update$Cache_0_0.instance.invoke(context, input);
                flush4:
                {
                  if (term != null)
                  {
                    flushed = term;
                    term = execute$Query_0_1.instance.invoke(context, term, query);
                    if (term != null)
                    {
                      result = term;
                      break flush4;
                    }
                  }
                  term = database;
                  IStrategoTerm failed = term;
                  term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                  if (term == null)
                    break attempt4;
                  IStrategoTerm frames = term;
                  term = report_with_failure_0_2.instance.invoke(context, failed, editor_2.const52, frames);
                  if (term == null)
                    break attempt4;
                }
                term = database;
                if (result != null && flushed != null)
                {
                  term = termFactory.makeTuple(new IStrategoTerm[]{result, flushed});
                  break done;
                }
              }
            }
            term = input;
            term = concat_strings_0_0.instance.invoke(context, query);
            if (term == null || (term = invoke(context, input, term)) == null)
            {
              term = input;
              attempt5:
              {
                if (term.getTermType() == IStrategoTerm.APPL && editor_2._consModelDatabase_3 == ((IStrategoAppl) term).getConstructor())
                {
                  IStrategoTerm database = term;
                  IStrategoTerm flushed = null;
                  IStrategoTerm result = null;
                  term = flush$Update$Cache_0_0.instance.invoke(context, input);
                  flush5:
                  {
                    if (term != null)
                    {
                      flushed = term;
                      term = execute$Query_0_1.instance.invoke(context, term, query);
                      if (term != null)
                      {
                        result = term;
                        break flush5;
                      }
                    }
                    term = database;
                    IStrategoTerm failed = term;
                    term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                    if (term == null)
                      break attempt5;
                    IStrategoTerm frames = term;
                    term = report_with_failure_0_2.instance.invoke(context, failed, editor_2.const52, frames);
                    if (term == null)
                      break attempt5;
                  }
                  term = database;
                  if (result != null && flushed != null)
                  {
                    term = termFactory.makeTuple(new IStrategoTerm[]{result, flushed});
                    break done;
                  }
                }
              }
              term = input;
              term = concat_strings_0_0.instance.invoke(context, query);
              if (term == null || (term = invoke(context, input, term)) == null)
              {
                // After the fifth retry also gives null, the frame is popped on failure and null
                // is returned.
                context.popOnFailure();
                return null;
              }
            }
          }
        }
      }
    }

    // Successes arrive here either through break done with a fresh tuple or by falling through
    // with a recursive call's result.
    context.popOnSuccess();
    return term;
  }

}
