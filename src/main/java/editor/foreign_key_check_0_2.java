/*
 * Builds a single string from an Att attribute term, using the model and owner type passed as term
 * arguments, and returns null when no alternative applies. Two alternatives are tried in order on
 * the same input, and both need the integer annotation value found under editor_2.const152. The
 * first alternative needs that value greater than editor_2.const0 or equal to editor_2.const148;
 * it binds table and column names into TermReference cells and hands them to a
 * foreign_key_check_0_2_fragment_0 object, whose result is joined with concat_strings. The second
 * alternative needs the value equal to editor_2.const0 and assembles the string inline from
 * rewritten owner table, column and target table names. A failed name lookup is reported with
 * report_with_failure_0_2 and a failed text conversion with report_failure_0_2, and a null from
 * either makes the current alternative fail.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.concat_strings_0_0;
import org.strategoxt.stratego_lib.eq_0_0;
import org.strategoxt.stratego_lib.gt_0_0;
import org.strategoxt.stratego_lib.int_to_string_0_0;
import org.strategoxt.stratego_lib.is_string_0_0;
import org.strategoxt.stratego_lib.real_to_string_0_0;
import org.strategoxt.stratego_lib.report_failure_0_2;
import org.strategoxt.stratego_lib.report_with_failure_0_2;
import org.strategoxt.stratego_lib.string_replace_0_2;

/**
 * Holds no per-call state of its own: every binding lives in locals of invoke, so the single
 * shared instance can serve every call. A null result from invoke means the strategy failed; it
 * does not mean an exception was thrown.
 */
public class foreign_key_check_0_2 extends Strategy 
{ 
  /**
   * Shared instance through which callers reach this strategy, the same way this code reaches
   * library strategies such as gt_0_0.instance.
   */
  public static foreign_key_check_0_2 instance = new foreign_key_check_0_2(); 

  /**
   * term is the attribute to check, model is passed unchanged to every lookup, and ownerType
   * supplies the owner table through its ultimate super type. The result is the built string,
   * carrying editor_2.constNil0 as its annotations, or null on failure.
   */
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm model, IStrategoTerm ownerType)
  {
    // The factory builds the comparison tuples, the final list of string pieces and the annotated
    // result.
    ITermFactory termFactory = context.getFactory(); 
    // Pushes this strategy's name onto the context frame stack, which the stack-frame primitive on
    // the failure paths reads. Each of the three return paths pops this frame again with
    // popOnSuccess or popOnFailure, so any new exit must also pop it.
    context.push("foreign_key_check_0_2");
    // Kept so the second alternative can restart from the untouched input, because the first
    // alternative overwrites term with each intermediate result.
    IStrategoTerm input = term;
    IStrategoTerm annotations = null;
    IStrategoTerm annotationValue = null;
    IStrategoTerm typeName = null;
    // These TermReference cells start empty and follow binding rules: the first assignment stores
    // a term, and a later one succeeds only if the new term is the same object or matches the
    // stored one. They are cells rather than plain locals so the fragment object created below can
    // share them.
    TermReference attributeTableName = new TermReference();
    TermReference ownerTableName = new TermReference();
    IStrategoTerm attributeType = null;
    TermReference targetTableName = new TermReference();
    IStrategoTerm ownerSuperType = null;
    IStrategoTerm attribute = null;
    TermReference firstColumnName = new TermReference();
    TermReference secondColumnName = new TermReference();
    IStrategoTerm matchedAttribute = null;
    IStrategoTerm annotationList = null;
    IStrategoTerm savedAttribute = null;
    TermReference escapedTableName = new TermReference();
    IStrategoTerm afterTableNames = null;
    IStrategoTerm tablePattern = null;
    IStrategoTerm tableNameString = null;
    IStrategoTerm tableReplaceInput = null;
    TermReference escapedColumnName = new TermReference();
    IStrategoTerm afterTableName = null;
    IStrategoTerm columnPattern = null;
    IStrategoTerm columnNameString = null;
    IStrategoTerm columnReplaceInput = null;
    // None of these five cells is bound in this method; they are handed to the fragment object
    // still empty, next to the cells bound here.
    TermReference fragmentRef5 = new TermReference();
    TermReference attributeRef = new TermReference();
    TermReference fragmentRef1 = new TermReference();
    TermReference fragmentRef2 = new TermReference();
    TermReference fragmentRef3 = new TermReference();
    TermReference fragmentRef4 = new TermReference();
    // attribute keeps the original input for the name lookups below, since term is reassigned as
    // soon as the annotation is read.
    attribute = term;
    // First alternative: Att(Name(_), DeclType(Name(type)), annotations) with an annotation value that is
    // greater than const0 or equal to const148
    l1: {
      // Each nesting level checks the term type and constructor before calling getSubterm, so an
      // input of a different shape goes straight past l1 to the second alternative with no report.
      if (term.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl) term).getConstructor()) {
        IStrategoTerm nameArg = term.getSubterm(0);
        if (nameArg.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl) nameArg).getConstructor()) {
          IStrategoTerm declTypeArg = term.getSubterm(1);
          if (declTypeArg.getTermType() == IStrategoTerm.APPL
              && editor_2._consDeclType_1 == ((IStrategoAppl) declTypeArg).getConstructor()) {
            IStrategoTerm typeNameArg = declTypeArg.getSubterm(0);
            if (typeNameArg.getTermType() == IStrategoTerm.APPL
                && editor_2._consName_1 == ((IStrategoAppl) typeNameArg).getConstructor()) {
              // Only the Name inside DeclType is captured; the first Name argument of Att is
              // checked for shape, but its content is not used.
              typeName = typeNameArg.getSubterm(0);
              annotations = term.getSubterm(2);
              matchedAttribute = term;
              annotationList = annotations;
              // Looks up the annotation value keyed by editor_2.const152 in the annotation list.
              // If it is absent, the first alternative ends silently and the second alternative
              // gets the input.
              term = get$Att$Ann$Value_0_1.instance.invoke(context, annotationList, editor_2.const152);
              if (term != null) {
                annotationValue = term;
                // Block l2 acts as a left choice. Leaving it through break l2 means the
                // greater-than test succeeded; otherwise control falls through to the equality
                // test.
                term = make_int_0_0.instance.invoke(context, annotationValue);
                l2: {
                  if (term != null) {
                    // gt_0_0 receives the 2-tuple (value, editor_2.const0) and succeeds only when
                    // the first element is greater. For example, a value equal to const0 fails
                    // here and control moves on to the equality check.
                    term = termFactory.makeTuple(new IStrategoTerm[]{term, editor_2.const0});
                    term = gt_0_0.instance.invoke(context, term);
                    if (term != null) {
                      break l2;
                    }
                  }
                  // term was overwritten by the failed test, so the integer is rebuilt from
                  // annotationValue before it is compared. If the conversion or the equality test
                  // fails, the first alternative ends without a report.
                  term = make_int_0_0.instance.invoke(context, annotationValue);
                  if (term == null) {
                    break l1;
                  }
                  term = termFactory.makeTuple(new IStrategoTerm[]{term, editor_2.const148});
                  // eq_0_0 also takes a 2-tuple. For example, a value that is not greater than
                  // const0 but equals const148 passes here, and the alternative continues.
                  term = eq_0_0.instance.invoke(context, term);
                  if (term == null) {
                    break l1;
                  }
                }
                // Resolves the declared type name against the model. If it is not found, the
                // alternative ends quietly, before any table names are collected.
                term = get$Type_0_1.instance.invoke(context, model, typeName);
                if (term != null) {
                  attributeType = term;
                  term = matchedAttribute;
                  // savedAttribute and beforeNames both hold the matched attribute: beforeNames is
                  // what a failure report shows, and savedAttribute restores term after block l3.
                  savedAttribute = matchedAttribute;
                  IStrategoTerm beforeNames = term;
                  // The owner's ultimate super type, not ownerType itself, is what the table and
                  // column-name lookups below receive.
                  term = get$Ultimate$Super$Type_0_1.instance.invoke(context, ownerType, model);
                  // Collect table and column names; on failure report and fail
                  l3: {
                    // break l3 is taken only once all five names are bound. Every other path,
                    // including any lookup that returns null or any mismatch that breaks out of
                    // l4, falls into the report code after l4.
                    l4: {
                      if (term != null) {
                        ownerSuperType = term;
                        // The two-parameter table-name lookup uses the attribute together with the
                        // owner super type. Its result becomes attributeTableName, which is later
                        // converted, rewritten and given to the fragment.
                        term = table$Name_0_2.instance.invoke(context, attribute, model, term);
                        if (term != null) {
                          // The cell was created empty at the top of invoke and is assigned only
                          // here, so on this path the first branch stores the result.
                          if (attributeTableName.value == null) {
                            attributeTableName.value = term;
                          } else if (attributeTableName.value != term && !attributeTableName.value.match(term)) {
                            break l4;
                          }
                          // The owner table name comes from the one-parameter lookup on the owner
                          // super type. The fragment receives it through ownerTableName, but this
                          // method does not convert it to text.
                          term = table$Name_0_1.instance.invoke(context, ownerSuperType, model);
                          if (term != null) {
                            if (ownerTableName.value == null) {
                              ownerTableName.value = term;
                            } else if (ownerTableName.value != term && !ownerTableName.value.match(term)) {
                              break l4;
                            }
                            // The target table comes from the attribute's declared type, which is
                            // also lifted to its ultimate super type before the name lookup.
                            term = get$Ultimate$Super$Type_0_1.instance.invoke(context,
                                attributeType, model);
                            if (term != null) {
                              term = table$Name_0_1.instance.invoke(context, term, model);
                              if (term != null) {
                                if (targetTableName.value == null) {
                                  targetTableName.value = term;
                                } else if (targetTableName.value != term
                                    && !targetTableName.value.match(term)) {
                                  break l4;
                                }
                                // The column lookup must return a 2-tuple. A term of any other
                                // type or arity, for example a 3-tuple, skips the bindings and
                                // ends in the failure report.
                                term = connection$Table$Col$Names_0_2.instance.invoke(context,
                                    attribute, model, ownerSuperType);
                                if (term != null && term.getTermType() == IStrategoTerm.TUPLE
                                    && term.getSubtermCount() == 2) {
                                  if (firstColumnName.value == null) {
                                    firstColumnName.value = term.getSubterm(0);
                                  } else if (firstColumnName.value != term.getSubterm(0)
                                      && !firstColumnName.value.match(term.getSubterm(0))) {
                                    break l4;
                                  }
                                  // Binding the second column is the last step. break l3 is
                                  // reached either by storing into the empty cell or by a match
                                  // with a value already stored.
                                  if (secondColumnName.value == null) {
                                    secondColumnName.value = term.getSubterm(1);
                                    break l3;
                                  }
                                  if (secondColumnName.value == term.getSubterm(1)
                                      || secondColumnName.value.match(term.getSubterm(1))) {
                                    break l3;
                                  }
                                }
                              }
                            }
                          }
                        }
                      }
                    }
                    // Failure path: the attribute as it was before the lookups is reported, with
                    // message editor_2.const168, together with the names of all frames on the
                    // context stack.
                    term = beforeNames;
                    IStrategoTerm failedTerm = null;
                    IStrategoTerm frameNames = null;
                    IStrategoTerm reportTerm = null;
                    failedTerm = term;
                    // The primitive is applied with no strategy or term arguments. A null result
                    // ends the first alternative without a report.
                    term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term,
                        Term.NO_STRATEGIES, Term.NO_TERMS);
                    if (term == null) {
                      break l1;
                    }
                    frameNames = term;
                    reportTerm = failedTerm;
                    term = report_with_failure_0_2.instance.invoke(context, reportTerm,
                        editor_2.const168, frameNames);
                    // If report_with_failure_0_2 returns a value, execution continues into the
                    // string building below with whatever cells were bound. The null checks there
                    // stop the alternative if a needed cell is still empty.
                    if (term == null) {
                      break l1;
                    }
                  }
                  // term goes back to the attribute, and afterTableNames keeps it so it can be
                  // restored again after the table name has been converted.
                  term = savedAttribute;
                  afterTableNames = term;
                  if (attributeTableName.value != null) {
                    // Convert the table name to a string
                    term = attributeTableName.value;
                    IStrategoTerm beforeConcat1 = term;
                    // Text conversion by left choice: concat_strings for a list of strings, then
                    // is_string for a plain string, then int_to_string and real_to_string for
                    // numbers. The first that succeeds wins, and each retry starts again from the
                    // saved original term.
                    term = concat_strings_0_0.instance.invoke(context, term);
                    if (term == null) {
                      term = beforeConcat1;
                      IStrategoTerm beforeIsString1 = term;
                      term = is_string_0_0.instance.invoke(context, term);
                      if (term == null) {
                        term = beforeIsString1;
                        IStrategoTerm beforeIntToString1 = term;
                        term = int_to_string_0_0.instance.invoke(context, term);
                        if (term == null) {
                          term = beforeIntToString1;
                          IStrategoTerm beforeRealToString1 = term;
                          term = real_to_string_0_0.instance.invoke(context, term);
                          if (term == null) {
                            term = beforeRealToString1;
                            IStrategoTerm failedValue = null;
                            IStrategoTerm callerFrames = null;
                            IStrategoTerm frames = null;
                            failedValue = term;
                            // When none of the four conversions applies, the frame names are
                            // fetched. A null, non-list or empty result ends the alternative.
                            term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names",
                                term, Term.NO_STRATEGIES, Term.NO_TERMS);
                            if (term == null || term.getTermType() != IStrategoTerm.LIST
                                || ((IStrategoList) term).isEmpty()) {
                              break l1;
                            }
                            // The head of the frame list is dropped before reporting, so a list of
                            // three frame names is reported as its last two. report_failure_0_2
                            // gets that tail, message editor_2.const169 and the value that could
                            // not be converted.
                            callerFrames = ((IStrategoList) term).tail();
                            frames = callerFrames;
                            term = report_failure_0_2.instance.invoke(context, frames,
                                editor_2.const169, failedValue);
                            if (term == null) {
                              break l1;
                            }
                          }
                        }
                      }
                    }
                    // tableNameString holds the text from whichever conversion succeeded. If the
                    // report branch returned a value instead, that returned term is what gets
                    // rewritten.
                    tableNameString = term;
                    tablePattern = editor_2.const6;
                    tableReplaceInput = tableNameString;
                    // string_replace_0_2 is applied to the table name text with editor_2.const6
                    // and editor_2.const175 as its two term arguments. A null result ends the
                    // alternative.
                    term = string_replace_0_2.instance.invoke(context, tableReplaceInput, tablePattern,
                        editor_2.const175);
                    if (term != null) {
                      // Like the other cells, escapedTableName is assigned only once per call, so
                      // the first branch stores the rewritten name.
                      if (escapedTableName.value == null) {
                        escapedTableName.value = term;
                      } else if (escapedTableName.value != term && !escapedTableName.value.match(term)) {
                        break l1;
                      }
                      // term returns to the attribute once more before the column name is handled.
                      term = afterTableNames;
                      afterTableName = afterTableNames;
                      // Only the first column name is converted and rewritten here. The second
                      // column, the owner table and the target table reach the fragment
                      // unconverted, through their cells.
                      if (firstColumnName.value != null) {
                        // Convert the first column name to a string
                        term = firstColumnName.value;
                        IStrategoTerm beforeConcat2 = term;
                        term = concat_strings_0_0.instance.invoke(context, term);
                        if (term == null) {
                          term = beforeConcat2;
                          IStrategoTerm beforeIsString2 = term;
                          term = is_string_0_0.instance.invoke(context, term);
                          if (term == null) {
                            term = beforeIsString2;
                            IStrategoTerm beforeIntToString2 = term;
                            term = int_to_string_0_0.instance.invoke(context, term);
                            if (term == null) {
                              term = beforeIntToString2;
                              IStrategoTerm beforeRealToString2 = term;
                              term = real_to_string_0_0.instance.invoke(context, term);
                              if (term == null) {
                                term = beforeRealToString2;
                                IStrategoTerm failedValue = null;
                                IStrategoTerm callerFrames = null;
                                IStrategoTerm frames = null;
                                failedValue = term;
                                term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names",
                                    term, Term.NO_STRATEGIES, Term.NO_TERMS);
                                if (term == null || term.getTermType() != IStrategoTerm.LIST
                                    || ((IStrategoList) term).isEmpty()) {
                                  break l1;
                                }
                                callerFrames = ((IStrategoList) term).tail();
                                frames = callerFrames;
                                term = report_failure_0_2.instance.invoke(context,
                                    frames, editor_2.const169, failedValue);
                                if (term == null) {
                                  break l1;
                                }
                              }
                            }
                          }
                        }
                        columnNameString = term;
                        columnPattern = editor_2.const6;
                        columnReplaceInput = columnNameString;
                        // Same rewrite as for the table name, but with editor_2.const176 as the
                        // second term argument.
                        term = string_replace_0_2.instance.invoke(context, columnReplaceInput, columnPattern,
                            editor_2.const176);
                        if (term != null) {
                          if (escapedColumnName.value == null) {
                            escapedColumnName.value = term;
                          } else if (escapedColumnName.value != term && !escapedColumnName.value.match(term)) {
                            break l1;
                          }
                          // attributeRef is bound to the original attribute term, so the fragment
                          // can reach it alongside the name cells.
                          term = afterTableName;
                          if (attributeRef.value == null) {
                            attributeRef.value = term;
                          } else if (attributeRef.value != term && !attributeRef.value.match(term)) {
                            break l1;
                          }
                          // A new fragment object is created for each call. Its fields are set to
                          // this call's TermReference cells before it is invoked, so it works on
                          // the same cells as the code above.
                          foreign_key_check_0_2_fragment_0 fragment = new foreign_key_check_0_2_fragment_0();
                          fragment.r_376 = fragmentRef3;
                          fragment.s_376 = fragmentRef4;
                          fragment.p_376 = fragmentRef1;
                          fragment.q_376 = fragmentRef2;
                          fragment.z_381 = attributeRef;
                          fragment.m_375 = ownerTableName;
                          fragment.r_375 = firstColumnName;
                          fragment.l_375 = attributeTableName;
                          fragment.o_375 = targetTableName;
                          fragment.s_375 = secondColumnName;
                          fragment.h_381 = escapedTableName;
                          fragment.i_381 = escapedColumnName;
                          fragment.j_381 = fragmentRef5;
                          // The fragment runs on the attribute term. concat_strings_0_0 then joins
                          // its result into one string and fails if that result is not a list of
                          // strings.
                          term = fragment.invoke(context, term);
                          if (term != null) {
                            term = concat_strings_0_0.instance.invoke(context, term);
                            if (term != null) {
                              // The result's annotations are replaced by editor_2.constNil0, which
                              // Term.checkListAnnos checks as an annotation list.
                              term = termFactory.annotateTerm(term,
                                  Term.checkListAnnos(termFactory, editor_2.constNil0));
                              // Success exit of the first alternative: the frame pushed on entry
                              // is popped once before the string is returned.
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
            }
          }
        }
      }
    }
    // Second alternative: restarts from the original input. All locals below are fresh, so no
    // binding from a failed first alternative carries over, although any report it issued has
    // already happened.
    term = input;
    IStrategoTerm annos = null;
    IStrategoTerm annoValue = null;
    IStrategoTerm declTypeName = null;
    IStrategoTerm attr = null;
    IStrategoTerm colName = null;
    IStrategoTerm ownerTable = null;
    IStrategoTerm declType = null;
    IStrategoTerm targetTable = null;
    IStrategoTerm savedTerm1 = null;
    IStrategoTerm savedTerm2 = null;
    IStrategoTerm savedTerm3 = null;
    IStrategoTerm ownerTablePart = null;
    IStrategoTerm savedTerm4 = null;
    IStrategoTerm pattern1 = null;
    IStrategoTerm string1 = null;
    IStrategoTerm replaceInput1 = null;
    IStrategoTerm columnPart = null;
    IStrategoTerm savedTerm5 = null;
    IStrategoTerm pattern2 = null;
    IStrategoTerm string2 = null;
    IStrategoTerm replaceInput2 = null;
    IStrategoTerm ownerTablePart2 = null;
    IStrategoTerm savedTerm6 = null;
    IStrategoTerm pattern3 = null;
    IStrategoTerm string3 = null;
    IStrategoTerm replaceInput3 = null;
    IStrategoTerm columnPart2 = null;
    IStrategoTerm savedTerm7 = null;
    IStrategoTerm pattern4 = null;
    IStrategoTerm string4 = null;
    IStrategoTerm replaceInput4 = null;
    IStrategoTerm targetTablePart = null;
    IStrategoTerm savedTerm8 = null;
    IStrategoTerm pattern5 = null;
    IStrategoTerm string5 = null;
    IStrategoTerm replaceInput5 = null;
    IStrategoTerm pattern6 = null;
    IStrategoTerm string6 = null;
    IStrategoTerm replaceInput6 = null;
    // attr keeps the input for the column-name lookup, since term is reassigned at each step.
    attr = term;
    // Second alternative: annotation value equal to const0
    l5: {
      // Unlike the first alternative, the first argument of Att is not inspected here; only
      // DeclType(Name(...)) in the second argument is required.
      if (term.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl) term).getConstructor()) {
        IStrategoTerm declTypeArg = term.getSubterm(1);
        if (declTypeArg.getTermType() == IStrategoTerm.APPL && editor_2._consDeclType_1 == ((IStrategoAppl) declTypeArg).getConstructor()) {
          IStrategoTerm typeNameArg = declTypeArg.getSubterm(0);
          if (typeNameArg.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl) typeNameArg).getConstructor()) {
            declTypeName = typeNameArg.getSubterm(0);
            annos = term.getSubterm(2);
            savedTerm1 = term;
            // beforeAnnotation keeps the attribute so it can be reported if the annotation is
            // missing or not an integer.
            IStrategoTerm beforeAnnotation = term;
            IStrategoTerm annotationArg = null;
            annotationArg = annos;
            term = get$Att$Ann$Value_0_1.instance.invoke(context, annotationArg, editor_2.const152);
            // Here a missing or non-integer annotation is reported with editor_2.const168 instead
            // of being skipped silently. If the report returns a value, annoValue stays null, and
            // the null check that follows makes the alternative fail.
            if (term != null && (term = make_int_0_0.instance.invoke(context, term)) != null) {
              annoValue = term;
            } else {
              term = beforeAnnotation;
              IStrategoTerm failedTerm = null;
              IStrategoTerm frameNames = null;
              IStrategoTerm reportTerm = null;
              failedTerm = term;
              term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term,
                  Term.NO_STRATEGIES, Term.NO_TERMS);
              if (term == null) {
                break l5;
              }
              frameNames = term;
              reportTerm = failedTerm;
              term = report_with_failure_0_2.instance.invoke(context, reportTerm, editor_2.const168, frameNames);
              if (term == null) {
                break l5;
              }
            }
            // savedTerm1 through savedTerm8 all hold the same attribute term. term is reset to it
            // between steps because each conversion and lookup overwrites term.
            term = savedTerm1;
            savedTerm2 = savedTerm1;
            if (annoValue != null) {
              // This alternative requires the value to equal editor_2.const0. A value that passed
              // the first alternative's test reaches this point only if that alternative failed
              // later, and then this equality test fails for it, unless the value also equals
              // const0.
              term = termFactory.makeTuple(new IStrategoTerm[]{annoValue, editor_2.const0});
              term = eq_0_0.instance.invoke(context, term);
              if (term != null) {
                // The declared type is resolved in the model as in the first alternative. Its
                // absence ends this alternative without a report.
                term = get$Type_0_1.instance.invoke(context, model, declTypeName);
                if (term != null) {
                  declType = term;
                  term = savedTerm2;
                  savedTerm3 = savedTerm2;
                  IStrategoTerm beforeNames = term;
                  // col$Name_0_1 gives a single column name for the attribute, in place of the
                  // column pair the first alternative uses.
                  term = col$Name_0_1.instance.invoke(context, attr, model);
                  // Collect column and table names; on failure report and fail
                  l6: {
                    if (term != null) {
                      colName = term;
                      // Owner and target table names both come from ultimate super types, as in
                      // the first alternative, but are kept in plain locals rather than cells.
                      term = get$Ultimate$Super$Type_0_1.instance.invoke(context, ownerType, model);
                      if (term != null) {
                        term = table$Name_0_1.instance.invoke(context, term, model);
                        if (term != null) {
                          ownerTable = term;
                          term = get$Ultimate$Super$Type_0_1.instance.invoke(context, declType,
                              model);
                          if (term != null) {
                            term = table$Name_0_1.instance.invoke(context, term, model);
                            if (term != null) {
                              targetTable = term;
                              break l6;
                            }
                          }
                        }
                      }
                    }
                    // Any null inside block l6 lands here. It is reported as in the first
                    // alternative, with the attribute and message editor_2.const168, and a null
                    // from the primitive or the report ends the alternative.
                    term = beforeNames;
                    IStrategoTerm failedTerm = null;
                    IStrategoTerm frameNames = null;
                    IStrategoTerm reportTerm = null;
                    failedTerm = term;
                    term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term,
                        Term.NO_STRATEGIES, Term.NO_TERMS);
                    if (term == null) {
                      break l5;
                    }
                    frameNames = term;
                    reportTerm = failedTerm;
                    term = report_with_failure_0_2.instance.invoke(context, reportTerm,
                        editor_2.const168, frameNames);
                    if (term == null) {
                      break l5;
                    }
                  }
                  term = savedTerm3;
                  savedTerm4 = term;
                  // If the report above returned a value while names stayed unbound, these null
                  // checks on ownerTable, colName and targetTable stop the alternative.
                  if (ownerTable != null) {
                    term = ownerTable;
                    IStrategoTerm beforeConcat1 = term;
                    // Same four-step text conversion as in the first alternative, with the same
                    // report_failure_0_2 fallback that drops the head of the frame list.
                    term = concat_strings_0_0.instance.invoke(context, term);
                    if (term == null) {
                      term = beforeConcat1;
                      IStrategoTerm beforeIsString1 = term;
                      term = is_string_0_0.instance.invoke(context, term);
                      if (term == null) {
                        term = beforeIsString1;
                        IStrategoTerm beforeIntToString1 = term;
                        term = int_to_string_0_0.instance.invoke(context, term);
                        if (term == null) {
                          term = beforeIntToString1;
                          IStrategoTerm beforeRealToString1 = term;
                          term = real_to_string_0_0.instance.invoke(context, term);
                          if (term == null) {
                            term = beforeRealToString1;
                            IStrategoTerm failedValue = null;
                            IStrategoTerm callerFrames = null;
                            IStrategoTerm frames = null;
                            failedValue = term;
                            term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names",
                                term, Term.NO_STRATEGIES, Term.NO_TERMS);
                            if (term == null || term.getTermType() != IStrategoTerm.LIST
                                || ((IStrategoList) term).isEmpty()) {
                              break l5;
                            }
                            callerFrames = ((IStrategoList) term).tail();
                            frames = callerFrames;
                            term = report_failure_0_2.instance.invoke(context, frames,
                                editor_2.const169, failedValue);
                            if (term == null) {
                              break l5;
                            }
                          }
                        }
                      }
                    }
                    string1 = term;
                    pattern1 = editor_2.const6;
                    replaceInput1 = string1;
                    // The owner table text is rewritten with editor_2.const6 and
                    // editor_2.const175, matching the rewrite the first alternative applies to its
                    // table name.
                    term = string_replace_0_2.instance.invoke(context, replaceInput1, pattern1,
                        editor_2.const175);
                    if (term != null) {
                      // ownerTablePart is the first of six rewritten pieces. Each later piece is
                      // produced only if all earlier ones succeeded, and any failure ends the
                      // second alternative.
                      ownerTablePart = term;
                      term = savedTerm4;
                      savedTerm5 = savedTerm4;
                      if (colName != null) {
                        term = colName;
                        IStrategoTerm beforeConcat2 = term;
                        term = concat_strings_0_0.instance.invoke(context, term);
                        if (term == null) {
                          term = beforeConcat2;
                          IStrategoTerm beforeIsString2 = term;
                          term = is_string_0_0.instance.invoke(context, term);
                          if (term == null) {
                            term = beforeIsString2;
                            IStrategoTerm beforeIntToString2 = term;
                            term = int_to_string_0_0.instance.invoke(context, term);
                            if (term == null) {
                              term = beforeIntToString2;
                              IStrategoTerm beforeRealToString2 = term;
                              term = real_to_string_0_0.instance.invoke(context, term);
                              if (term == null) {
                                term = beforeRealToString2;
                                IStrategoTerm failedValue = null;
                                IStrategoTerm callerFrames = null;
                                IStrategoTerm frames = null;
                                failedValue = term;
                                term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names",
                                    term, Term.NO_STRATEGIES, Term.NO_TERMS);
                                if (term == null || term.getTermType() != IStrategoTerm.LIST
                                    || ((IStrategoList) term).isEmpty()) {
                                  break l5;
                                }
                                callerFrames = ((IStrategoList) term).tail();
                                frames = callerFrames;
                                term = report_failure_0_2.instance.invoke(context,
                                    frames, editor_2.const169, failedValue);
                                if (term == null) {
                                  break l5;
                                }
                              }
                            }
                          }
                        }
                        string2 = term;
                        pattern2 = editor_2.const6;
                        replaceInput2 = string2;
                        // The column text is rewritten with editor_2.const190 as the second term
                        // argument.
                        term = string_replace_0_2.instance.invoke(context, replaceInput2, pattern2,
                            editor_2.const190);
                        if (term != null) {
                          columnPart = term;
                          term = savedTerm5;
                          savedTerm6 = savedTerm5;
                          // The owner table and the column are each converted a second time, with
                          // different second arguments, to give ownerTablePart2 and columnPart2.
                          // The conversion is repeated rather than reusing the earlier text.
                          if (ownerTable != null) {
                            term = ownerTable;
                            IStrategoTerm beforeConcat3 = term;
                            term = concat_strings_0_0.instance.invoke(context, term);
                            if (term == null) {
                              term = beforeConcat3;
                              IStrategoTerm beforeIsString3 = term;
                              term = is_string_0_0.instance.invoke(context, term);
                              if (term == null) {
                                term = beforeIsString3;
                                IStrategoTerm beforeIntToString3 = term;
                                term = int_to_string_0_0.instance.invoke(context, term);
                                if (term == null) {
                                  term = beforeIntToString3;
                                  IStrategoTerm beforeRealToString3 = term;
                                  term = real_to_string_0_0.instance.invoke(context,
                                      term);
                                  if (term == null) {
                                    term = beforeRealToString3;
                                    IStrategoTerm failedValue = null;
                                    IStrategoTerm callerFrames = null;
                                    IStrategoTerm frames = null;
                                    failedValue = term;
                                    term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names",
                                        term, Term.NO_STRATEGIES, Term.NO_TERMS);
                                    if (term == null || term.getTermType() != IStrategoTerm.LIST
                                        || ((IStrategoList) term).isEmpty()) {
                                      break l5;
                                    }
                                    callerFrames = ((IStrategoList) term).tail();
                                    frames = callerFrames;
                                    term = report_failure_0_2.instance.invoke(context,
                                        frames, editor_2.const169, failedValue);
                                    if (term == null) {
                                      break l5;
                                    }
                                  }
                                }
                              }
                            }
                            string3 = term;
                            pattern3 = editor_2.const6;
                            replaceInput3 = string3;
                            // The second owner table piece uses editor_2.const29 as the second
                            // term argument.
                            term = string_replace_0_2.instance.invoke(context, replaceInput3, pattern3,
                                editor_2.const29);
                            if (term != null) {
                              ownerTablePart2 = term;
                              term = savedTerm6;
                              savedTerm7 = savedTerm6;
                              if (colName != null) {
                                term = colName;
                                IStrategoTerm beforeConcat4 = term;
                                term = concat_strings_0_0.instance.invoke(context, term);
                                if (term == null) {
                                  term = beforeConcat4;
                                  IStrategoTerm beforeIsString4 = term;
                                  term = is_string_0_0.instance.invoke(context, term);
                                  if (term == null) {
                                    term = beforeIsString4;
                                    IStrategoTerm beforeIntToString4 = term;
                                    term = int_to_string_0_0.instance.invoke(context,
                                        term);
                                    if (term == null) {
                                      term = beforeIntToString4;
                                      IStrategoTerm beforeRealToString4 = term;
                                      term = real_to_string_0_0.instance.invoke(context,
                                          term);
                                      if (term == null) {
                                        term = beforeRealToString4;
                                        IStrategoTerm failedValue = null;
                                        IStrategoTerm callerFrames = null;
                                        IStrategoTerm frames = null;
                                        failedValue = term;
                                        term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names",
                                            term, Term.NO_STRATEGIES, Term.NO_TERMS);
                                        if (term == null || term.getTermType() != IStrategoTerm.LIST
                                            || ((IStrategoList) term).isEmpty()) {
                                          break l5;
                                        }
                                        callerFrames = ((IStrategoList) term).tail();
                                        frames = callerFrames;
                                        term = report_failure_0_2.instance.invoke(context,
                                            frames, editor_2.const169, failedValue);
                                        if (term == null) {
                                          break l5;
                                        }
                                      }
                                    }
                                  }
                                }
                                string4 = term;
                                pattern4 = editor_2.const6;
                                replaceInput4 = string4;
                                // The second column piece uses editor_2.const191 as the second
                                // term argument.
                                term = string_replace_0_2.instance.invoke(context,
                                    replaceInput4, pattern4, editor_2.const191);
                                if (term != null) {
                                  columnPart2 = term;
                                  term = savedTerm7;
                                  savedTerm8 = savedTerm7;
                                  // The target table is converted once and rewritten with
                                  // editor_2.const173 as the second argument, giving
                                  // targetTablePart.
                                  if (targetTable != null) {
                                    term = targetTable;
                                    IStrategoTerm beforeConcat5 = term;
                                    term = concat_strings_0_0.instance.invoke(context,
                                        term);
                                    if (term == null) {
                                      term = beforeConcat5;
                                      IStrategoTerm beforeIsString5 = term;
                                      term = is_string_0_0.instance.invoke(context,
                                          term);
                                      if (term == null) {
                                        term = beforeIsString5;
                                        IStrategoTerm beforeIntToString5 = term;
                                        term = int_to_string_0_0.instance.invoke(context,
                                            term);
                                        if (term == null) {
                                          term = beforeIntToString5;
                                          IStrategoTerm beforeRealToString5 = term;
                                          term = real_to_string_0_0.instance.invoke(context,
                                              term);
                                          if (term == null) {
                                            term = beforeRealToString5;
                                            IStrategoTerm failedValue = null;
                                            IStrategoTerm callerFrames = null;
                                            IStrategoTerm frames = null;
                                            failedValue = term;
                                            term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names",
                                                term, Term.NO_STRATEGIES, Term.NO_TERMS);
                                            if (term == null || term.getTermType() != IStrategoTerm.LIST
                                                || ((IStrategoList) term).isEmpty()) {
                                              break l5;
                                            }
                                            callerFrames = ((IStrategoList) term).tail();
                                            frames = callerFrames;
                                            term = report_failure_0_2.instance.invoke(context,
                                                frames, editor_2.const169, failedValue);
                                            if (term == null) {
                                              break l5;
                                            }
                                          }
                                        }
                                      }
                                    }
                                    string5 = term;
                                    pattern5 = editor_2.const6;
                                    replaceInput5 = string5;
                                    term = string_replace_0_2.instance.invoke(context,
                                        replaceInput5, pattern5, editor_2.const173);
                                    if (term != null) {
                                      targetTablePart = term;
                                      term = savedTerm8;
                                      // The column name is converted a third time, for the last
                                      // piece, and rewritten with editor_2.const192.
                                      if (colName != null) {
                                        term = colName;
                                        IStrategoTerm beforeConcat6 = term;
                                        term = concat_strings_0_0.instance.invoke(context,
                                            term);
                                        if (term == null) {
                                          term = beforeConcat6;
                                          IStrategoTerm beforeIsString6 = term;
                                          term = is_string_0_0.instance.invoke(context,
                                              term);
                                          if (term == null) {
                                            term = beforeIsString6;
                                            IStrategoTerm beforeIntToString6 = term;
                                            term = int_to_string_0_0.instance.invoke(context,
                                                term);
                                            if (term == null) {
                                              term = beforeIntToString6;
                                              IStrategoTerm beforeRealToString6 = term;
                                              term = real_to_string_0_0.instance.invoke(context,
                                                  term);
                                              if (term == null) {
                                                term = beforeRealToString6;
                                                IStrategoTerm failedValue = null;
                                                IStrategoTerm callerFrames = null;
                                                IStrategoTerm frames = null;
                                                failedValue = term;
                                                term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names",
                                                    term, Term.NO_STRATEGIES, Term.NO_TERMS);
                                                if (term == null || term.getTermType() != IStrategoTerm.LIST
                                                    || ((IStrategoList) term).isEmpty()) {
                                                  break l5;
                                                }
                                                callerFrames = ((IStrategoList) term).tail();
                                                frames = callerFrames;
                                                term = report_failure_0_2.instance.invoke(context,
                                                    frames, editor_2.const169, failedValue);
                                                if (term == null) {
                                                  break l5;
                                                }
                                              }
                                            }
                                          }
                                        }
                                        string6 = term;
                                        pattern6 = editor_2.const6;
                                        replaceInput6 = string6;
                                        term = string_replace_0_2.instance.invoke(context,
                                            replaceInput6, pattern6, editor_2.const192);
                                        if (term != null) {
                                          // Join the constant text pieces and escaped names into one string
                                          term = termFactory.makeListCons(editor_2.const197,
                                              termFactory.makeListCons(ownerTablePart,
                                              termFactory.makeListCons(editor_2.const185,
                                              termFactory.makeListCons(columnPart,
                                              termFactory.makeListCons(editor_2.const196,
                                              termFactory.makeListCons(ownerTablePart2,
                                              termFactory.makeListCons(editor_2.const195,
                                              termFactory.makeListCons(columnPart2,
                                              termFactory.makeListCons(editor_2.const180,
                                              termFactory.makeListCons(targetTablePart,
                                              termFactory.makeListCons(editor_2.const194,
                                              termFactory.makeListCons(term,
                                              (IStrategoList) editor_2.constCons34))))))))))));
                                          // The list alternates constant pieces from editor_2 with
                                          // the six rewritten names, in this order: const197,
                                          // owner table, const185, column, const196, owner table,
                                          // const195, column, const180, target table, const194,
                                          // column. It ends with the list editor_2.constCons34,
                                          // and concat_strings_0_0 joins every element into one
                                          // string.
                                          term = concat_strings_0_0.instance.invoke(context,
                                              term);
                                          if (term != null) {
                                            // As in the first alternative, the result's
                                            // annotations are replaced by editor_2.constNil0
                                            // before it is returned.
                                            term = termFactory.annotateTerm(term,
                                                Term.checkListAnnos(termFactory,
                                                editor_2.constNil0));
                                            // Only success exit of the second alternative; it pops
                                            // the frame pushed on entry.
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
    // Reached when neither alternative produced a string. The frame is popped with popOnFailure,
    // and null tells the caller that the strategy failed.
    context.popOnFailure();
    return null;
  }
}
