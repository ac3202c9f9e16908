/*
 * Runs a list of SQL queries against a client database by writing them as one script to a
 * temporary file, running the client on it and processing the output file. It returns a pair of
 * the processed output and the input database term. Otherwise the term must be a ModelDatabase
 * wrapping a ClientDatabase whose four arguments are bound. The steps then run in a fixed order:
 * build the script, write it, run the client through fork_and_wait_1_0, then read and process the
 * output. The whole client attempt is made twice before the strategy fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.concat_strings_0_0;
import org.strategoxt.stratego_lib.eq_0_0;
import org.strategoxt.stratego_lib.fclose_0_0;
import org.strategoxt.stratego_lib.fopen_0_0;
import org.strategoxt.stratego_lib.fork_and_wait_1_0;
import org.strategoxt.stratego_lib.fputs_0_0;
import org.strategoxt.stratego_lib.map_1_0;
import org.strategoxt.stratego_lib.read_text_file_0_0;
import org.strategoxt.stratego_lib.report_with_failure_0_2;

public class execute$Sqls_0_1 extends Strategy 
{ 
  public static execute$Sqls_0_1 instance = new execute$Sqls_0_1();

  @Override
  @SuppressWarnings("all")
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm sqls)
  {
    // The factory builds both the comparison tuples for eq_0_0 and the result tuple.
    final ITermFactory termFactory = context.getFactory();
    context.push("executeSqls_0_1");

    // input is kept so that each attempt and the empty case start from the original database term.
    IStrategoTerm input = term;
    // an empty list gives an empty result and leaves the database as it is
    term = termFactory.makeTuple(new IStrategoTerm[]{sqls, editor_2.constNil0});
    term = eq_0_0.instance.invoke(context, term);
    if (term == null)
    {
      term = input;
      clientTry1:
      {
        // Fresh references for the four ClientDatabase arguments and the two temp file names; they
        // are shared by reference with the client-running strategy, so whatever is bound here is
        // what it sees.
        TermReference clientArg0 = new TermReference();
        TermReference clientArg1 = new TermReference();
        TermReference clientArg2 = new TermReference();
        TermReference clientArg3 = new TermReference();
        TermReference scriptFile = new TermReference();
        TermReference outputFile = new TermReference();
        // database keeps the input term because term is reused by every step; script and
        // queryStrings stay null until the script is built.
        IStrategoTerm database = term;
        IStrategoTerm script = null;
        IStrategoTerm queryStrings = null;
        // Only ModelDatabase(ClientDatabase(...)) passes; any other term skips to the second
        // attempt, and if that does not match either, the strategy fails.
        if (term.getTermType() == IStrategoTerm.APPL && editor_2._consModelDatabase_3 == ((IStrategoAppl) term).getConstructor())
        {
          IStrategoTerm client = term.getSubterm(0);
          if (client.getTermType() == IStrategoTerm.APPL && editor_2._consClientDatabase_5 == ((IStrategoAppl) client).getConstructor())
          {
            // Binds the four ClientDatabase subterms in order into their references.
            if (clientArg0.value == null)
              clientArg0.value = client.getSubterm(0);
            else if (clientArg0.value != client.getSubterm(0) && !clientArg0.value.match(client.getSubterm(0)))
              break clientTry1;
            if (clientArg1.value == null)
              clientArg1.value = client.getSubterm(1);
            else if (clientArg1.value != client.getSubterm(1) && !clientArg1.value.match(client.getSubterm(1)))
              break clientTry1;
            if (clientArg2.value == null)
              clientArg2.value = client.getSubterm(2);
            else if (clientArg2.value != client.getSubterm(2) && !clientArg2.value.match(client.getSubterm(2)))
              break clientTry1;
            if (clientArg3.value == null)
              clientArg3.value = client.getSubterm(3);
            else if (clientArg3.value != client.getSubterm(3) && !clientArg3.value.match(client.getSubterm(3)))
              break clientTry1;
            // The emptiness test is repeated inside the match; with a non-empty list it gives null
            // again and the script is built.
            term = termFactory.makeTuple(new IStrategoTerm[]{sqls, editor_2.constNil0});
            term = eq_0_0.instance.invoke(context, term);
            if (term == null)
            {
              term = database;
              // build one script from all query strings
              term = optimize$Query$List_0_0.instance.invoke(context, sqls);
              buildScript1:
              {
                if (term != null)
                {
                  term = map_1_0.instance.invoke(context, term, query$To$String_0_0.instance);
                  if (term != null)
                  {
                    // queryStrings is kept apart from the script because it is compared below and
                    // handed to errf_0_1 if the client run fails.
                    queryStrings = term;
                    term = interleave_0_1.instance.invoke(context, queryStrings, editor_2.const452);
                    if (term != null)
                    {
                      term = concat_strings_0_0.instance.invoke(context, term);
                      if (term != null)
                      {
                        script = term;
                        break buildScript1;
                      }
                    }
                  }
                }
                // A failure in any build step is reported with the database, const453 and the
                // frame names; if reporting itself gives null, the attempt ends.
                term = database;
                IStrategoTerm failed = term;
                term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                if (term == null)
                  break clientTry1;
                IStrategoTerm frames = term;
                term = report_with_failure_0_2.instance.invoke(context, failed, editor_2.const453, frames);
                if (term == null)
                  break clientTry1;
              }
              term = database;
              if (queryStrings != null)
              {
                // When the query strings equal constCons17, the attempt is abandoned before any
                // file is written or any client is started.
                term = termFactory.makeTuple(new IStrategoTerm[]{queryStrings, editor_2.constCons17});
                term = eq_0_0.instance.invoke(context, term);
                if (term != null)
                  break clientTry1;
              }
              term = database;
              // write the script to a temp file
              term = get$Cached$Temp$File_0_0.instance.invoke(context, editor_2.const454);
              writeScript1:
              {
                bindFiles1:
                {
                  if (term != null)
                  {
                    if (scriptFile.value == null)
                      scriptFile.value = term;
                    else if (scriptFile.value != term && !scriptFile.value.match(term))
                      break bindFiles1;
                    term = get$Cached$Temp$File_0_0.instance.invoke(context, editor_2.const455);
                    if (term != null)
                    {
                      if (outputFile.value == null)
                        outputFile.value = term;
                      else if (outputFile.value != term && !outputFile.value.match(term))
                        break bindFiles1;
                      if (scriptFile.value != null)
                      {
                        // The script file is opened with the mode constant const25, and the handle
                        // is closed right after fputs, so the script is written out before the
                        // client is started.
                        term = termFactory.makeTuple(new IStrategoTerm[]{scriptFile.value, editor_2.const25});
                        term = fopen_0_0.instance.invoke(context, term);
                        if (term != null)
                        {
                          IStrategoTerm handle = term;
                          if (script != null)
                          {
                            term = termFactory.makeTuple(new IStrategoTerm[]{script, handle});
                            term = fputs_0_0.instance.invoke(context, term);
                            if (term != null)
                            {
                              term = fclose_0_0.instance.invoke(context, handle);
                              if (term != null)
                                break writeScript1;
                            }
                          }
                        }
                      }
                    }
                  }
                }
                // Any failure in binding, opening, writing or closing lands here and is reported
                // with const453, the same way a build failure is.
                term = database;
                IStrategoTerm failed = term;
                term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                if (term == null)
                  break clientTry1;
                IStrategoTerm frames = term;
                term = report_with_failure_0_2.instance.invoke(context, failed, editor_2.const453, frames);
                if (term == null)
                  break clientTry1;
              }
              term = database;
              // run the database client on the script and read its output file
              lifted1009 runClient = new lifted1009();
              runClient.i_536 = clientArg0;
              runClient.j_536 = clientArg1;
              runClient.k_536 = scriptFile;
              runClient.p_536 = outputFile;
              runClient.l_536 = clientArg2;
              runClient.m_536 = clientArg3;
              term = fork_and_wait_1_0.instance.invoke(context, term, runClient);
              // If the client run gives null, errf_0_1 is called with the query strings and
              // const456; when that returns a term, the output file is still read below, so a
              // failed run does not by itself end the attempt.
              if (term == null)
              {
                term = database;
                if (queryStrings == null)
                  break clientTry1;
                term = errf_0_1.instance.invoke(context, queryStrings, editor_2.const456);
                if (term == null)
                  break clientTry1;
              }
              // The output file is read as text and processed by process$Query$Output_0_0; the
              // pair puts that output first and the original database term second.
              if (outputFile.value != null)
              {
                term = read_text_file_0_0.instance.invoke(context, outputFile.value);
                if (term != null)
                {
                  term = process$Query$Output_0_0.instance.invoke(context, term);
                  if (term != null)
                  {
                    term = termFactory.makeTuple(new IStrategoTerm[]{term, database});
                    context.popOnSuccess();
                    return term;
                  }
                }
              }
            }
          }
        }
      }
      // The second attempt starts again from input with fresh references and uses lifted1011 for
      // the client run; otherwise it mirrors the first.
      term = input;
      term = termFactory.makeTuple(new IStrategoTerm[]{sqls, editor_2.constNil0});
      term = eq_0_0.instance.invoke(context, term);
      if (term == null)
      {
        term = input;
        clientTry2:
        {
          TermReference clientArg0 = new TermReference();
          TermReference clientArg1 = new TermReference();
          TermReference clientArg2 = new TermReference();
          TermReference clientArg3 = new TermReference();
          TermReference scriptFile = new TermReference();
          TermReference outputFile = new TermReference();
          IStrategoTerm database = term;
          IStrategoTerm script = null;
          IStrategoTerm queryStrings = null;
          if (term.getTermType() == IStrategoTerm.APPL && editor_2._consModelDatabase_3 == ((IStrategoAppl) term).getConstructor())
          {
            IStrategoTerm client = term.getSubterm(0);
            if (client.getTermType() == IStrategoTerm.APPL && editor_2._consClientDatabase_5 == ((IStrategoAppl) client).getConstructor())
            {
              if (clientArg0.value == null)
                clientArg0.value = client.getSubterm(0);
              else if (clientArg0.value != client.getSubterm(0) && !clientArg0.value.match(client.getSubterm(0)))
                break clientTry2;
              if (clientArg1.value == null)
                clientArg1.value = client.getSubterm(1);
              else if (clientArg1.value != client.getSubterm(1) && !clientArg1.value.match(client.getSubterm(1)))
                break clientTry2;
              if (clientArg2.value == null)
                clientArg2.value = client.getSubterm(2);
              else if (clientArg2.value != client.getSubterm(2) && !clientArg2.value.match(client.getSubterm(2)))
                break clientTry2;
              if (clientArg3.value == null)
                clientArg3.value = client.getSubterm(3);
              else if (clientArg3.value != client.getSubterm(3) && !clientArg3.value.match(client.getSubterm(3)))
                break clientTry2;
              term = termFactory.makeTuple(new IStrategoTerm[]{sqls, editor_2.constNil0});
              term = eq_0_0.instance.invoke(context, term);
              if (term == null)
              {
                term = database;
                term = optimize$Query$List_0_0.instance.invoke(context, sqls);
                buildScript2:
                {
                  if (term != null)
                  {
                    term = map_1_0.instance.invoke(context, term, query$To$String_0_0.instance);
                    if (term != null)
                    {
                      queryStrings = term;
                      term = interleave_0_1.instance.invoke(context, queryStrings, editor_2.const452);
                      if (term != null)
                      {
                        term = concat_strings_0_0.instance.invoke(context, term);
                        if (term != null)
                        {
                          script = term;
                          break buildScript2;
                        }
                      }
                    }
                  }
                  term = database;
                  IStrategoTerm failed = term;
                  term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                  if (term == null)
                    break clientTry2;
                  IStrategoTerm frames = term;
                  term = report_with_failure_0_2.instance.invoke(context, failed, editor_2.const453, frames);
                  if (term == null)
                    break clientTry2;
                }
                term = database;
                if (queryStrings != null)
                {
                  term = termFactory.makeTuple(new IStrategoTerm[]{queryStrings, editor_2.constCons17});
                  term = eq_0_0.instance.invoke(context, term);
                  if (term != null)
                    break clientTry2;
                }
                term = database;
                term = get$Cached$Temp$File_0_0.instance.invoke(context, editor_2.const454);
                writeScript2:
                {
                  bindFiles2:
                  {
                    if (term != null)
                    {
                      if (scriptFile.value == null)
                        scriptFile.value = term;
                      else if (scriptFile.value != term && !scriptFile.value.match(term))
                        break bindFiles2;
                      term = get$Cached$Temp$File_0_0.instance.invoke(context, editor_2.const455);
                      if (term != null)
                      {
                        if (outputFile.value == null)
                          outputFile.value = term;
                        else if (outputFile.value != term && !outputFile.value.match(term))
                          break bindFiles2;
                        if (scriptFile.value != null)
                        {
                          term = termFactory.makeTuple(new IStrategoTerm[]{scriptFile.value, editor_2.const25});
                          term = fopen_0_0.instance.invoke(context, term);
                          if (term != null)
                          {
                            IStrategoTerm handle = term;
                            if (script != null)
                            {
                              term = termFactory.makeTuple(new IStrategoTerm[]{script, handle});
                              term = fputs_0_0.instance.invoke(context, term);
                              if (term != null)
                              {
                                term = fclose_0_0.instance.invoke(context, handle);
                                if (term != null)
                                  break writeScript2;
                              }
                            }
                          }
                        }
                      }
                    }
                  }
                  term = database;
                  IStrategoTerm failed = term;
                  term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                  if (term == null)
                    break clientTry2;
                  IStrategoTerm frames = term;
                  term = report_with_failure_0_2.instance.invoke(context, failed, editor_2.const453, frames);
                  if (term == null)
                    break clientTry2;
                }
                term = database;
                lifted1011 runClient = new lifted1011();
                runClient.w_534 = clientArg0;
                runClient.x_534 = clientArg1;
                runClient.y_534 = scriptFile;
                runClient.c_535 = outputFile;
                runClient.z_534 = clientArg2;
                runClient.a_535 = clientArg3;
                term = fork_and_wait_1_0.instance.invoke(context, term, runClient);
                if (term == null)
                {
                  term = database;
                  if (queryStrings == null)
                    break clientTry2;
                  term = errf_0_1.instance.invoke(context, queryStrings, editor_2.const456);
                  if (term == null)
                    break clientTry2;
                }
                if (outputFile.value != null)
                {
                  term = read_text_file_0_0.instance.invoke(context, outputFile.value);
                  if (term != null)
                  {
                    term = process$Query$Output_0_0.instance.invoke(context, term);
                    if (term != null)
                    {
                      term = termFactory.makeTuple(new IStrategoTerm[]{term, database});
                      context.popOnSuccess();
                      return term;
                    }
                  }
                }
              }
            }
          }
        }
        // Reached when the second attempt yields nothing: the frame is popped on failure and null
        // is returned.
        context.popOnFailure();
        return null;
      }
      term = input;
      term = termFactory.makeTuple(new IStrategoTerm[]{editor_2.constNil0, term});
    }
    else
    {
      // The empty case ends here without touching any file or starting the client.
      term = input;
      term = termFactory.makeTuple(new IStrategoTerm[]{editor_2.constNil0, term});
    }

    context.popOnSuccess();
    return term;
  }

}
