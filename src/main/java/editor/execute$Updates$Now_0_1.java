/*
 * Runs a list of updates right away and returns the database term. A client database gets them as
 * one script through execute$Sqls_0_1, and the strategy keeps what snd_0_0 picks from that result.
 * A ModelDatabase wrapping a JDBCDatabase has each update turned into a string, filtered, and run
 * by a per-update strategy that receives the four bound connection arguments. The JDBC path is
 * tried twice and the client path once more at the end. A JDBC failure that is reported
 * successfully still ends in success with the unchanged database.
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

public class execute$Updates$Now_0_1 extends Strategy 
{ 
  public static execute$Updates$Now_0_1 instance = new execute$Updates$Now_0_1();

  @Override
  @SuppressWarnings("all")
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm updates)
  {
    // Every return below pops this frame with popOnSuccess or popOnFailure, matching this push.
    context.push("executeUpdatesNow_0_1");

    // input is kept so each fallback restarts from the original database term.
    IStrategoTerm input = term;
    // client databases run the updates as one SQL script
    term = is$Client$Database_0_0.instance.invoke(context, term);
    // Short-circuits like the client check in the query strategy; a null from any of the three
    // calls sends control to the JDBC attempts.
    if (term == null || (term = execute$Sqls_0_1.instance.invoke(context, term, updates)) == null
        || (term = snd_0_0.instance.invoke(context, term)) == null)
    {
      // otherwise run them one by one on a JDBC database
      term = input;
      firstTry:
      {
        TermReference jdbcArg0 = new TermReference();
        TermReference jdbcArg1 = new TermReference();
        TermReference jdbcArg2 = new TermReference();
        TermReference jdbcArg3 = new TermReference();
        // database is the input term, and it is what a JDBC success returns; running the updates
        // does not replace it.
        IStrategoTerm database = term;
        // Only a ModelDatabase whose first subterm is a JDBCDatabase passes, with constructors
        // compared by identity against those in editor_2.
        if (term.getTermType() == IStrategoTerm.APPL && editor_2._consModelDatabase_3 == ((IStrategoAppl) term).getConstructor())
        {
          IStrategoTerm jdbc = term.getSubterm(0);
          if (jdbc.getTermType() == IStrategoTerm.APPL && editor_2._consJDBCDatabase_5 == ((IStrategoAppl) jdbc).getConstructor())
          {
            // Binds the four JDBCDatabase subterms into fresh references for the per-update
            // strategy.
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
            // beforeUpdates holds the same database term for the failure report, since term is
            // about to carry the update list.
            IStrategoTerm beforeUpdates = term;
            term = optimize$Query$List_0_0.instance.invoke(context, updates);
            if (term != null)
            {
              // Each optimized update is turned into a string before lifted154 filters the list.
              term = map_1_0.instance.invoke(context, term, query$To$String_0_0.instance);
              if (term != null)
              {
                term = filter_1_0.instance.invoke(context, term, lifted154.instance);
                if (term != null)
                {
                  // lifted155 receives the four bound JDBC arguments through its fields; the list
                  // that map produces is dropped and the database is returned instead.
                  lifted155 runUpdate = new lifted155();
                  runUpdate.w_206 = jdbcArg0;
                  runUpdate.x_206 = jdbcArg1;
                  runUpdate.y_206 = jdbcArg2;
                  runUpdate.z_206 = jdbcArg3;
                  term = map_1_0.instance.invoke(context, term, runUpdate);
                  if (term != null)
                  {
                    term = database;
                    context.popOnSuccess();
                    return term;
                  }
                }
              }
            }
            // A failed pipeline is reported with const49 and the frame names; if reporting returns
            // a term, the strategy still succeeds with the unchanged database, so a reported
            // failure returns the same value as a completed run.
            term = beforeUpdates;
            IStrategoTerm failed = term;
            term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
            if (term != null)
            {
              IStrategoTerm frames = term;
              term = report_with_failure_0_2.instance.invoke(context, failed, editor_2.const49, frames);
              if (term != null)
              {
                term = database;
                context.popOnSuccess();
                return term;
              }
            }
          }
        }
      }
      // The second attempt mirrors the first with fresh references, lifted157 and lifted162,
      // starting from input again.
      term = input;
      secondTry:
      {
        TermReference jdbcArg0 = new TermReference();
        TermReference jdbcArg1 = new TermReference();
        TermReference jdbcArg2 = new TermReference();
        TermReference jdbcArg3 = new TermReference();
        IStrategoTerm database = term;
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
            IStrategoTerm beforeUpdates = term;
            term = optimize$Query$List_0_0.instance.invoke(context, updates);
            if (term != null)
            {
              term = map_1_0.instance.invoke(context, term, query$To$String_0_0.instance);
              if (term != null)
              {
                term = filter_1_0.instance.invoke(context, term, lifted157.instance);
                if (term != null)
                {
                  lifted162 runUpdate = new lifted162();
                  runUpdate.d_206 = jdbcArg0;
                  runUpdate.e_206 = jdbcArg1;
                  runUpdate.f_206 = jdbcArg2;
                  runUpdate.g_206 = jdbcArg3;
                  term = map_1_0.instance.invoke(context, term, runUpdate);
                  if (term != null)
                  {
                    term = database;
                    context.popOnSuccess();
                    return term;
                  }
                }
              }
            }
            term = beforeUpdates;
            IStrategoTerm failed = term;
            term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
            if (term != null)
            {
              IStrategoTerm frames = term;
              term = report_with_failure_0_2.instance.invoke(context, failed, editor_2.const49, frames);
              if (term != null)
              {
                term = database;
                context.popOnSuccess();
                return term;
              }
            }
          }
        }
      }
      // Last resort: the client path runs again from the original input before the strategy gives
      // up.
      term = is$Client$Database_0_0.instance.invoke(context, input);
      if (term == null || (term = execute$Sqls_0_1.instance.invoke(context, term, updates)) == null
          || (term = snd_0_0.instance.invoke(context, term)) == null)
      {
        // Failure is signalled by popping on failure and returning null.
        context.popOnFailure();
        return null;
      }
    }

    context.popOnSuccess();
    return term;
  }

}
