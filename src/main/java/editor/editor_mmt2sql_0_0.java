/*
 * Turns a builder input 5-tuple into a pair of an output file name and file text made of generated
 * SQL followed by a schema-update string. Properties are loaded from the whole input, the AST is
 * desugared into an M3 model, and that model feeds both transform and mmt2sql. The transform
 * result is stored by store_m3_schema_update, and the app root and app name are read from what
 * that returns. The file name joins the directory of the input path, the app root and the app
 * name, each first forced to a string through one shared coercion chain. Every exit pops the
 * context frame pushed on entry.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.stratego_lib.concat_strings_0_0;
import org.strategoxt.stratego_lib.debug_1_0;
import org.strategoxt.stratego_lib.dirname_0_0;
import org.strategoxt.stratego_lib.int_to_string_0_0;
import org.strategoxt.stratego_lib.is_string_0_0;
import org.strategoxt.stratego_lib.real_to_string_0_0;
import org.strategoxt.stratego_lib.report_failure_0_2;
import org.strategoxt.stratego_lib.report_with_failure_0_2;
import org.strategoxt.stratego_lib.string_replace_0_2;

/**
 * A Stratego strategy with arity 0/0. All of its work happens in invoke, which returns null to
 * signal failure.
 */
public class editor_mmt2sql_0_0 extends Strategy 
{ 
  /**
   * Shared singleton. The class has no fields of its own, so one instance can serve every call.
   */
  public static editor_mmt2sql_0_0 instance = new editor_mmt2sql_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    ITermFactory termFactory = context.getFactory();
    // Pushes a named frame so stack-trace primitives can list this strategy. Each return path
    // below pops it exactly once, with popOnSuccess or popOnFailure.
    context.push("editor_mmt2sql_0_0");
    IStrategoTerm ast = null;
    IStrategoTerm m3Model = null;
    IStrategoTerm properties = null;
    IStrategoTerm sqlOutput = null;
    IStrategoTerm transformed = null;
    IStrategoTerm schemaUpdate = null;
    IStrategoTerm path = null;
    IStrategoTerm fileName = null;
    IStrategoTerm input = null;
    IStrategoTerm fileContent = null;
    IStrategoTerm restoredInput = null;
    IStrategoTerm sqlText = null;
    IStrategoTerm restoredInput2 = null;
    IStrategoTerm sqlPattern = null;
    IStrategoTerm sqlString = null;
    IStrategoTerm sqlInput = null;
    IStrategoTerm schemaPattern = null;
    IStrategoTerm schemaString = null;
    IStrategoTerm schemaInput = null;
    // Breaking out of l1 jumps to the popOnFailure exit at the end of the method.
    l1: {
      // builder input tuple: (node, position, ast, path, project-path)
      if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 5) {
        ast = term.getSubterm(2);
        path = term.getSubterm(3);
        input = term;
        IStrategoTerm originalTerm = term;
        IStrategoTerm directory = null;
        IStrategoTerm savedSchemaUpdate = null;
        IStrategoTerm dirPattern = null;
        IStrategoTerm dirString = null;
        IStrategoTerm dirInput = null;
        IStrategoTerm appRoot = null;
        IStrategoTerm schemaUpdateCopy = null;
        IStrategoTerm appRootPattern = null;
        IStrategoTerm appRootString = null;
        IStrategoTerm appRootInput = null;
        IStrategoTerm appNamePattern = null;
        IStrategoTerm appNameString = null;
        IStrategoTerm appNameInput = null;
        // Receives the whole input tuple, not just the AST. Its result is passed on to
        // webdsl_old_dm, and that result becomes properties.
        term = webdsl_load_properties_0_0.instance.invoke(context, term);
        // l2 is the success exit, which skips the failure report. l3, or falling out of the nested
        // ifs, leads to the report on the original input.
        l2: {
          l3: {
            if (term != null) {
              term = webdsl_old_dm_0_0.instance.invoke(context, term);
              if (term != null) {
                properties = term;
                // Only checked for failure. Its result is thrown away, because the next call works
                // on ast, not term.
                term = debug_1_0.instance.invoke(context, term, lifted1210.instance);
                if (term != null) {
                  term = desugar$Mmt_0_0.instance.invoke(context, ast);
                  if (term != null) {
                    IStrategoTerm desugared = term;
                    // properties is passed as a term argument, so the order of the earlier steps
                    // matters: properties must exist before this call.
                    term = desugar_mmt_m3_0_1.instance.invoke(context, term, properties);
                    // If the M3 desugaring fails, report$Incorrect$Trafo runs on the desugared
                    // AST. A non-null result from it is then used as m3Model in place of the
                    // model.
                    if (term != null || (term = report$Incorrect$Trafo_0_0.instance.invoke(context,
                        desugared)) != null) {
                      m3Model = term;
                      term = termFactory.makeTuple(new IStrategoTerm[]{term, properties});
                      IStrategoTerm trafoInput = term;
                      // Uses the same fallback pattern as desugaring. On failure, the (m3Model,
                      // properties) tuple goes to report$Incorrect$Trafo, and that result becomes
                      // transformed.
                      term = transform_0_0.instance.invoke(context, term);
                      if (term != null
                          || (term = report$Incorrect$Trafo_0_0.instance.invoke(context,
                          trafoInput)) != null) {
                        transformed = term;
                        // As at the earlier debug call, the result is only tested for null and is
                        // then overwritten.
                        term = debug_1_0.instance.invoke(context, term, lifted1211.instance);
                        if (term != null) {
                          // The SQL comes from the untransformed m3Model, not from transformed.
                          // That tuple is rebuilt here because term no longer holds it.
                          term = termFactory.makeTuple(new IStrategoTerm[]{m3Model, properties});
                          term = mmt2sql_0_0.instance.invoke(context, term);
                          if (term != null) {
                            sqlOutput = term;
                            // Receives the transform result. Its return value is the schema
                            // update, which is later written to the file and from which app root
                            // and app name are read.
                            term = store_m3_schema_update_0_0.instance.invoke(context,
                                transformed);
                            if (term != null) {
                              schemaUpdate = term;
                              // schemaUpdate survives past l2 for building the file content.
                              // savedSchemaUpdate and schemaUpdateCopy feed the two lookups below.
                              savedSchemaUpdate = term;
                              // Uses subterm 3 of the input, the path, not the current term.
                              term = dirname_0_0.instance.invoke(context, path);
                              if (term != null) {
                                // convert to a string: concat-strings, is-string, int-to-string, real-to-string, else report
                                IStrategoTerm dirTerm1 = term;
                                // Each step is tried on the original value, restored from dirTerm1
                                // to dirTerm4. So a list of strings is concatenated, a string
                                // passes as is, and an int or real is printed.
                                term = concat_strings_0_0.instance.invoke(context, term);
                                if (term == null) {
                                  term = dirTerm1;
                                  IStrategoTerm dirTerm2 = term;
                                  term = is_string_0_0.instance.invoke(context, term);
                                  if (term == null) {
                                    term = dirTerm2;
                                    IStrategoTerm dirTerm3 = term;
                                    term = int_to_string_0_0.instance.invoke(context,
                                        term);
                                    if (term == null) {
                                      term = dirTerm3;
                                      IStrategoTerm dirTerm4 = term;
                                      term = real_to_string_0_0.instance.invoke(context,
                                          term);
                                      if (term == null) {
                                        term = dirTerm4;
                                        IStrategoTerm dirFailed = null;
                                        IStrategoTerm dirFrames = null;
                                        IStrategoTerm dirCallers = null;
                                        dirFailed = term;
                                        // Reached only when none of the four conversions applies.
                                        // It fetches the current stack's frame names so
                                        // report_failure can name the callers.
                                        term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names",
                                            term, Term.NO_STRATEGIES, Term.NO_TERMS);
                                        // Without at least one frame there is nothing to take the
                                        // tail of, so the path goes straight to the general
                                        // failure report.
                                        if (term == null || term.getTermType() != IStrategoTerm.LIST
                                            || ((IStrategoList) term).isEmpty()) {
                                          break l3;
                                        }
                                        // tail drops the list's first entry. Callers gets the
                                        // remaining frames.
                                        dirFrames = ((IStrategoList) term).tail();
                                        dirCallers = dirFrames;
                                        // Given the caller frames, message constant const532 and
                                        // the value that could not be converted. A null result
                                        // sends control to the general report through l3.
                                        term = report_failure_0_2.instance.invoke(context,
                                            dirCallers, editor_2.const532, dirFailed);
                                        if (term == null) {
                                          break l3;
                                        }
                                      }
                                    }
                                  }
                                }
                                dirString = term;
                                dirPattern = editor_2.const6;
                                dirInput = dirString;
                                // The result is replaced pattern const6 with const6, and the
                                // outcome becomes directory.
                                term = string_replace_0_2.instance.invoke(context,
                                    dirInput, dirPattern, editor_2.const6);
                                if (term != null) {
                                  directory = term;
                                  term = savedSchemaUpdate;
                                  schemaUpdateCopy = savedSchemaUpdate;
                                  // Reads the app root from the stored schema update, not from the
                                  // input path.
                                  term = webdsl_app_root_0_0.instance.invoke(context,
                                      term);
                                  if (term != null) {
                                    // The same four-step coercion as for the directory, with its
                                    // own saved copies appRootTerm1 to appRootTerm4.
                                    IStrategoTerm appRootTerm1 = term;
                                    term = concat_strings_0_0.instance.invoke(context,
                                        term);
                                    if (term == null) {
                                      term = appRootTerm1;
                                      IStrategoTerm appRootTerm2 = term;
                                      term = is_string_0_0.instance.invoke(context,
                                          term);
                                      if (term == null) {
                                        term = appRootTerm2;
                                        IStrategoTerm appRootTerm3 = term;
                                        term = int_to_string_0_0.instance.invoke(context,
                                            term);
                                        if (term == null) {
                                          term = appRootTerm3;
                                          IStrategoTerm appRootTerm4 = term;
                                          term = real_to_string_0_0.instance.invoke(context,
                                              term);
                                          if (term == null) {
                                            term = appRootTerm4;
                                            IStrategoTerm appRootFailed = null;
                                            IStrategoTerm appRootFrames = null;
                                            IStrategoTerm appRootCallers = null;
                                            appRootFailed = term;
                                            term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names",
                                                term, Term.NO_STRATEGIES, Term.NO_TERMS);
                                            if (term == null || term.getTermType() != IStrategoTerm.LIST
                                                || ((IStrategoList) term).isEmpty()) {
                                              break l3;
                                            }
                                            appRootFrames = ((IStrategoList) term).tail();
                                            appRootCallers = appRootFrames;
                                            term = report_failure_0_2.instance.invoke(context,
                                                appRootCallers, editor_2.const532, appRootFailed);
                                            if (term == null) {
                                              break l3;
                                            }
                                          }
                                        }
                                      }
                                    }
                                    appRootString = term;
                                    appRootPattern = editor_2.const6;
                                    appRootInput = appRootString;
                                    // Unlike the directory, matches of const6 in the app root are
                                    // replaced with const7.
                                    term = string_replace_0_2.instance.invoke(context,
                                        appRootInput, appRootPattern, editor_2.const7);
                                    if (term != null) {
                                      appRoot = term;
                                      term = schemaUpdateCopy;
                                      // Reads the app name from the same schema update that was
                                      // used for the app root.
                                      term = webdsl_app_name_0_0.instance.invoke(context,
                                          term);
                                      if (term != null) {
                                        // A third use of the coercion chain. A failure with no
                                        // frames or a failed report exits through l3.
                                        IStrategoTerm appNameTerm1 = term;
                                        term = concat_strings_0_0.instance.invoke(context,
                                            term);
                                        if (term == null) {
                                          term = appNameTerm1;
                                          IStrategoTerm appNameTerm2 = term;
                                          term = is_string_0_0.instance.invoke(context,
                                              term);
                                          if (term == null) {
                                            term = appNameTerm2;
                                            IStrategoTerm appNameTerm3 = term;
                                            term = int_to_string_0_0.instance.invoke(context,
                                                term);
                                            if (term == null) {
                                              term = appNameTerm3;
                                              IStrategoTerm appNameTerm4 = term;
                                              term = real_to_string_0_0.instance.invoke(context,
                                                  term);
                                              if (term == null) {
                                                term = appNameTerm4;
                                                IStrategoTerm appNameFailed = null;
                                                IStrategoTerm appNameFrames = null;
                                                IStrategoTerm appNameCallers = null;
                                                appNameFailed = term;
                                                term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names",
                                                    term, Term.NO_STRATEGIES, Term.NO_TERMS);
                                                if (term == null || term.getTermType() != IStrategoTerm.LIST
                                                    || ((IStrategoList) term).isEmpty()) {
                                                  break l3;
                                                }
                                                appNameFrames = ((IStrategoList) term).tail();
                                                appNameCallers = appNameFrames;
                                                term = report_failure_0_2.instance.invoke(context,
                                                    appNameCallers, editor_2.const532, appNameFailed);
                                                if (term == null) {
                                                  break l3;
                                                }
                                              }
                                            }
                                          }
                                        }
                                        appNameString = term;
                                        appNamePattern = editor_2.const6;
                                        appNameInput = appNameString;
                                        // Matches of const6 in the app name become const518. The
                                        // replaced string is used directly as a list element
                                        // below.
                                        term = string_replace_0_2.instance.invoke(context,
                                            appNameInput, appNamePattern, editor_2.const518);
                                        if (term != null) {
                                          // Builds the list [directory, const9, appRoot, const9,
                                          // appName] followed by the elements of constCons81. For
                                          // example, directory "a", app root "b" and app name "c"
                                          // concatenate to "a" + const9 + "b" + const9 + "c" + the
                                          // constCons81 strings.
                                          term = termFactory.makeListCons(directory,
                                              termFactory.makeListCons(editor_2.const9,
                                              termFactory.makeListCons(appRoot,
                                              termFactory.makeListCons(editor_2.const9,
                                              termFactory.makeListCons(term,
                                              (IStrategoList) editor_2.constCons81)))));
                                          term = concat_strings_0_0.instance.invoke(context,
                                              term);
                                          if (term != null) {
                                            // Sets the annotations of the joined name to constNil0
                                            // before it is stored.
                                            term = termFactory.annotateTerm(term,
                                                Term.checkListAnnos(termFactory,
                                                editor_2.constNil0));
                                            fileName = term;
                                            // fileName is set only here, right before the success
                                            // exit. So reaching the report below always leaves
                                            // fileName null.
                                            break l2;
                                          }
                                        }
                                      }
                                    }
                                  }
                                }
                              }
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
          // Failure path. It reports the original 5-tuple with message const534 and all frame
          // names, without dropping the first one. If either call returns null, the method fails
          // at once.
          term = originalTerm;
          IStrategoTerm failedTerm = null;
          IStrategoTerm frameNames = null;
          IStrategoTerm reportTerm = null;
          failedTerm = term;
          term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES,
              Term.NO_TERMS);
          if (term == null) {
            break l1;
          }
          frameNames = term;
          reportTerm = failedTerm;
          term = report_with_failure_0_2.instance.invoke(context, reportTerm, editor_2.const534, frameNames);
          if (term == null) {
            break l1;
          }
        }
        // Restores the input tuple as the current term. Both copies are kept for the final stage.
        term = input;
        restoredInput = input;
        restoredInput2 = term;
        // Null when a step before mmt2sql failed. The method then falls through to the failure
        // exit.
        if (sqlOutput != null) {
          term = sqlOutput;
          IStrategoTerm sqlTerm1 = term;
          // A fourth use of the coercion chain, now on the SQL output. Its failures leave through
          // l1 directly rather than through a report.
          term = concat_strings_0_0.instance.invoke(context, term);
          if (term == null) {
            term = sqlTerm1;
            IStrategoTerm sqlTerm2 = term;
            term = is_string_0_0.instance.invoke(context, term);
            if (term == null) {
              term = sqlTerm2;
              IStrategoTerm sqlTerm3 = term;
              term = int_to_string_0_0.instance.invoke(context, term);
              if (term == null) {
                term = sqlTerm3;
                IStrategoTerm sqlTerm4 = term;
                term = real_to_string_0_0.instance.invoke(context, term);
                if (term == null) {
                  term = sqlTerm4;
                  IStrategoTerm sqlFailed = null;
                  IStrategoTerm sqlFrames = null;
                  IStrategoTerm sqlCallers = null;
                  sqlFailed = term;
                  term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term,
                      Term.NO_STRATEGIES, Term.NO_TERMS);
                  if (term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList) term).isEmpty()) {
                    break l1;
                  }
                  sqlFrames = ((IStrategoList) term).tail();
                  sqlCallers = sqlFrames;
                  term = report_failure_0_2.instance.invoke(context, sqlCallers, editor_2.const532, sqlFailed);
                  if (term == null) {
                    break l1;
                  }
                }
              }
            }
          }
          sqlString = term;
          sqlPattern = editor_2.const6;
          sqlInput = sqlString;
          // Replaces const6 with const6 on the SQL string. The result is the first part of the
          // file content.
          term = string_replace_0_2.instance.invoke(context, sqlInput, sqlPattern, editor_2.const6);
          if (term != null) {
            sqlText = term;
            term = restoredInput2;
            // Null when the chain stopped before store_m3_schema_update produced a value.
            if (schemaUpdate != null) {
              term = schemaUpdate;
              IStrategoTerm schemaTerm1 = term;
              // The last of the five coercions in this method, applied to the schema update.
              term = concat_strings_0_0.instance.invoke(context, term);
              if (term == null) {
                term = schemaTerm1;
                IStrategoTerm schemaTerm2 = term;
                term = is_string_0_0.instance.invoke(context, term);
                if (term == null) {
                  term = schemaTerm2;
                  IStrategoTerm schemaTerm3 = term;
                  term = int_to_string_0_0.instance.invoke(context, term);
                  if (term == null) {
                    term = schemaTerm3;
                    IStrategoTerm schemaTerm4 = term;
                    term = real_to_string_0_0.instance.invoke(context, term);
                    if (term == null) {
                      term = schemaTerm4;
                      IStrategoTerm schemaFailed = null;
                      IStrategoTerm schemaFrames = null;
                      IStrategoTerm schemaCallers = null;
                      schemaFailed = term;
                      term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term,
                          Term.NO_STRATEGIES, Term.NO_TERMS);
                      if (term == null || term.getTermType() != IStrategoTerm.LIST
                          || ((IStrategoList) term).isEmpty()) {
                        break l1;
                      }
                      schemaFrames = ((IStrategoList) term).tail();
                      schemaCallers = schemaFrames;
                      term = report_failure_0_2.instance.invoke(context, schemaCallers, editor_2.const532,
                          schemaFailed);
                      if (term == null) {
                        break l1;
                      }
                    }
                  }
                }
              }
              schemaString = term;
              schemaPattern = editor_2.const6;
              schemaInput = schemaString;
              // In the schema string, matches of const6 become const37.
              term = string_replace_0_2.instance.invoke(context, schemaInput, schemaPattern, editor_2.const37);
              if (term != null) {
                // The content is the two strings concatenated in order: SQL first, then the schema
                // update. For example, SQL "S" and schema "U" give "SU".
                term = termFactory.makeListCons(sqlText,
                    termFactory.makeListCons(term, (IStrategoList) editor_2.constNil0));
                term = concat_strings_0_0.instance.invoke(context, term);
                if (term != null) {
                  fileContent = term;
                  term = restoredInput;
                  // Even when SQL and schema content were built, a missing file name makes the
                  // whole strategy fail.
                  if (fileName != null) {
                    // The content's annotations are set to constNil0, and it is paired with the
                    // file name.
                    term = termFactory.makeTuple(new IStrategoTerm[]{fileName,
                        termFactory.annotateTerm(fileContent,
                        Term.checkListAnnos(termFactory, editor_2.constNil0))});
                    context.popOnSuccess();
                    return term;
                  }
                }
              }
            }
          }
        }
      }
    }
    // The shared failure exit for a non-tuple input, every break l1 and every unmet null check.
    context.popOnFailure();
    return null;
  }
}
