/*
 * Runs a list of queries against a ModelDatabase term and returns the query results. A client
 * database takes the script path through execute$Sqls_0_1 and passes its result through fst_0_0. A
 * ModelDatabase wrapping a JDBCDatabase has its four connection arguments bound and handed to a
 * per-query strategy, which is mapped over the optimized and filtered query list. The JDBC attempt
 * is made twice and the client path is tried once more at the end; the first attempt that yields a
 * non-null term wins.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.filter_1_0;
import org.strategoxt.stratego_lib.map_1_0;
import org.strategoxt.stratego_lib.report_with_failure_0_2;

public class execute$Queries_0_1 extends Strategy 
{ 
  /**
   * Shared instance through which callers such as execute$Query_0_1 reach this strategy; the class
   * has no other fields, so one object serves every call.
   */
  public static execute$Queries_0_1 instance = new execute$Queries_0_1();

  @Override
  @SuppressWarnings("all")
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm queries)
  {
    // Pushes the strategy name onto the context's frame stack; every return below is paired with
    // popOnSuccess or popOnFailure, and any new exit path must do the same to keep the stack
    // balanced.
    context.push("executeQueries_0_1");

    // The original database term is kept because term is overwritten at each step, and every
    // fallback restarts from it.
    IStrategoTerm input = term;
    // client databases run the queries as one SQL script
    term = is$Client$Database_0_0.instance.invoke(context, term);
    // The chain short-circuits: if the database is not a client one, execute$Sqls_0_1 is never
    // called, and a null from any of the three calls sends control to the JDBC attempts.
    if (term == null || (term = execute$Sqls_0_1.instance.invoke(context, term, queries)) == null
        || (term = fst_0_0.instance.invoke(context, term)) == null)
    {
      // otherwise run them one by one on a JDBC database
      term = input;
      firstTry:
      {
        TermReference jdbcArg0 = new TermReference();
        TermReference jdbcArg1 = new TermReference();
        TermReference jdbcArg2 = new TermReference();
        TermReference jdbcArg3 = new TermReference();
        IStrategoTerm results = null;
        // Only a ModelDatabase whose first subterm is a JDBCDatabase passes, with constructors
        // compared by identity against those held in editor_2; any other shape skips this attempt.
        if (term.getTermType() == IStrategoTerm.APPL && editor_2._consModelDatabase_3 == ((IStrategoAppl) term).getConstructor())
        {
          IStrategoTerm jdbc = term.getSubterm(0);
          if (jdbc.getTermType() == IStrategoTerm.APPL && editor_2._consJDBCDatabase_5 == ((IStrategoAppl) jdbc).getConstructor())
          {
            // The four JDBCDatabase subterms are bound, one per fresh TermReference, so the same
            // references can be lent to the per-query strategy below.
            if (jdbcArg0.value == null)
              jdbcArg0.value = jdbc.getSubterm(0);
            else if (jdbcArg0.value != jdbc.getSubterm(0) && !jdbcArg0.value.match(jdbc.getSubterm(0)))
              break firstTry;
            if (jdbcArg1.value == null)
              jdbcArg1.value = jdbc.getSubterm(1);
            else if (jdbcArg1.value != jdbc.getSubterm(1) && !jdbcArg1.value.match(jdbc.getSubterm(1)))
              break firstTry;
            if (jdbcArg2.value == null)
              jdbcArg2.value = jdbc.getSubterm(2);
            else if (jdbcArg2.value != jdbc.getSubterm(2) && !jdbcArg2.value.match(jdbc.getSubterm(2)))
              break firstTry;
            if (jdbcArg3.value == null)
              jdbcArg3.value = jdbc.getSubterm(3);
            else if (jdbcArg3.value != jdbc.getSubterm(3) && !jdbcArg3.value.match(jdbc.getSubterm(3)))
              break firstTry;
            // The database term is saved because term is about to carry the query list instead.
            IStrategoTerm database = term;
            // The pipeline starts from the queries argument, not the database: optimize, map
            // lifted133, filter with lifted134, then run each query.
            term = optimize$Query$List_0_0.instance.invoke(context, queries);
            run1:
            {
              if (term != null)
              {
                term = map_1_0.instance.invoke(context, term, lifted133.instance);
                if (term != null)
                {
                  term = filter_1_0.instance.invoke(context, term, lifted134.instance);
                  if (term != null)
                  {
                    // lifted135 gets the bound connection arguments through its fields before it
                    // is mapped; map returns null as a whole if it fails for any single query.
                    lifted135 runQuery = new lifted135();
                    runQuery.c_205 = jdbcArg0;
                    runQuery.d_205 = jdbcArg1;
                    runQuery.e_205 = jdbcArg2;
                    runQuery.f_205 = jdbcArg3;
                    term = map_1_0.instance.invoke(context, term, runQuery);
                    if (term != null)
                    {
                      // results is set only when every step succeeded, and the break skips the
                      // failure report.
                      results = term;
                      break run1;
                    }
                  }
                }
              }
              // A failed pipeline is reported with the database term, the message constant const48
              // and the current frame names; results stays null, so control still leaves this
              // attempt and moves on to the next.
              term = database;
              IStrategoTerm failed = term;
              term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
              if (term == null)
                break firstTry;
              IStrategoTerm frames = term;
              term = report_with_failure_0_2.instance.invoke(context, failed, editor_2.const48, frames);
              if (term == null)
                break firstTry;
            }
            term = database;
            // On success the result list, not the database, is returned, so JDBC callers receive
            // only the query results.
            if (results != null)
            {
              term = results;
              context.popOnSuccess();
              return term;
            }
          }
        }
      }
      // The second attempt repeats the same match and pipeline with fresh references and
      // lifted150, lifted151 and lifted152, starting again from the untouched input.
      term = input;
      secondTry:
      {
        TermReference jdbcArg0 = new TermReference();
        TermReference jdbcArg1 = new TermReference();
        TermReference jdbcArg2 = new TermReference();
        TermReference jdbcArg3 = new TermReference();
        IStrategoTerm results = null;
        if (term.getTermType() == IStrategoTerm.APPL && editor_2._consModelDatabase_3 == ((IStrategoAppl) term).getConstructor())
        {
          IStrategoTerm jdbc = term.getSubterm(0);
          if (jdbc.getTermType() == IStrategoTerm.APPL && editor_2._consJDBCDatabase_5 == ((IStrategoAppl) jdbc).getConstructor())
          {
            if (jdbcArg0.value == null)
              jdbcArg0.value = jdbc.getSubterm(0);
            else if (jdbcArg0.value != jdbc.getSubterm(0) && !jdbcArg0.value.match(jdbc.getSubterm(0)))
              break secondTry;
            if (jdbcArg1.value == null)
              jdbcArg1.value = jdbc.getSubterm(1);
            else if (jdbcArg1.value != jdbc.getSubterm(1) && !jdbcArg1.value.match(jdbc.getSubterm(1)))
              break secondTry;
            if (jdbcArg2.value == null)
              jdbcArg2.value = jdbc.getSubterm(2);
            else if (jdbcArg2.value != jdbc.getSubterm(2) && !jdbcArg2.value.match(jdbc.getSubterm(2)))
              break secondTry;
            if (jdbcArg3.value == null)
              jdbcArg3.value = jdbc.getSubterm(3);
            else if (jdbcArg3.value != jdbc.getSubterm(3) && !jdbcArg3.value.match(jdbc.getSubterm(3)))
              break secondTry;
            IStrategoTerm database = term;
            term = optimize$Query$List_0_0.instance.invoke(context, queries);
            run2:
            {
              if (term != null)
              {
                term = map_1_0.instance.invoke(context, term, lifted150.instance);
                if (term != null)
                {
                  term = filter_1_0.instance.invoke(context, term, lifted151.instance);
                  if (term != null)
                  {
                    lifted152 runQuery = new lifted152();
                    runQuery.c_204 = jdbcArg0;
                    runQuery.d_204 = jdbcArg1;
                    runQuery.e_204 = jdbcArg2;
                    runQuery.f_204 = jdbcArg3;
                    term = map_1_0.instance.invoke(context, term, runQuery);
                    if (term != null)
                    {
                      results = term;
                      break run2;
                    }
                  }
                }
              }
              term = database;
              IStrategoTerm failed = term;
              term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
              if (term == null)
                break secondTry;
              IStrategoTerm frames = term;
              term = report_with_failure_0_2.instance.invoke(context, failed, editor_2.const48, frames);
              if (term == null)
                break secondTry;
            }
            term = database;
            if (results != null)
            {
              term = results;
              context.popOnSuccess();
              return term;
            }
          }
        }
      }
      // Last resort: the client path runs again from the original input, and only if it also gives
      // null does the strategy fail.
      term = is$Client$Database_0_0.instance.invoke(context, input);
      if (term == null || (term = execute$Sqls_0_1.instance.invoke(context, term, queries)) == null
          || (term = fst_0_0.instance.invoke(context, term)) == null)
      {
        // Popping on failure and returning null is how failure reaches the caller; no exception is
        // thrown.
        context.popOnFailure();
        return null;
      }
    }

    context.popOnSuccess();
    return term;
  }

}
