/*
 * Migrates a term according to a Transformation or TransformationList term by trying a fixed
 * sequence of alternatives and returning the result of the first one that succeeds. Each
 * alternative checks the constructor and subterms of the input. It then looks up locations by the
 * transformation's path in the term held by z_695, and hands the term held by y_695 to a migration
 * strategy, most often between report$Start and report$End. When an alternative fails, term is
 * reset to the input before the next one is tried. A TransformationList is handled head first,
 * recursing with the migrated and transformed terms. Any input no alternative accepts goes
 * unchanged to migrate_0_2_fragment_1, which receives the same two references.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.lang._Id;
import org.strategoxt.stratego_lib.concat_strings_0_0;
import org.strategoxt.stratego_lib.getfirst_1_0;
import org.strategoxt.stratego_lib.gt_0_0;
import org.strategoxt.stratego_lib.lt_0_0;
import org.strategoxt.stratego_lib.report_failure_1_0;

/**
 * Term arguments arrive through z_695 and y_695 rather than through invoke's parameters, so
 * callers must set both fields before invoking, as the end of invoke does for the next fragment.
 */
final class migrate_0_2_fragment_2 extends Strategy {
  // Term arguments of migrate_0_2, shared with the other fragments.
  TermReference z_695;
  TermReference y_695;

  /**
   * Returns the first non-null alternative result. A failing alternative restores term to the
   * saved input, so later alternatives match against the original term. Returns null only when the
   * delegated fragment at the end returns null.
   */
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    // Used to build the report message list, the tuples for the cardinality comparisons and the
    // shorter TransformationList for recursion.
    ITermFactory termFactory = context.getFactory();
    // Saved so the second alternative can restart from the original term after the first has
    // overwritten term with lookup results.
    IStrategoTerm input = term;
    IStrategoTerm path = null;
    IStrategoTerm declName = null;
    IStrategoTerm primName = null;
    // type, attName and parentAttName are TermReferences, not plain terms, because the conveyor
    // argument built later receives the references themselves and so shares the bindings made
    // here.
    TermReference type = new TermReference();
    TermReference attName = new TermReference();
    IStrategoTerm grandGrandParent = null;
    TermReference parentAttName = new TermReference();
    // Stays null unless the conveyor succeeds; the final report$End step depends on it.
    IStrategoTerm conveyed = null;
    IStrategoTerm types1 = null;
    IStrategoTerm types2 = null;
    IStrategoTerm types3 = null;
    IStrategoTerm typeName = null;
    IStrategoTerm producerName = null;
    IStrategoTerm typeNameCopy = null;
    IStrategoTerm started = null;
    // First alternative: any failed match, lookup or binding conflict breaks out of or falls
    // through this block, and control moves to the second alternative.
    l1: {
      // Matches Transformation(path, Substitution(DeclType(Name(declName))), _); only the first
      // two subterms are examined.
      if (term.getTermType() == IStrategoTerm.APPL && editor_2._consTransformation_3 == ((IStrategoAppl) term).getConstructor()) {
        path = term.getSubterm(0);
        IStrategoTerm substitution = term.getSubterm(1);
        if (substitution.getTermType() == IStrategoTerm.APPL
            && editor_2._consSubstitution_1 == ((IStrategoAppl) substitution).getConstructor()) {
          IStrategoTerm declType = substitution.getSubterm(0);
          if (declType.getTermType() == IStrategoTerm.APPL
              && editor_2._consDeclType_1 == ((IStrategoAppl) declType).getConstructor()) {
            IStrategoTerm declTypeName = declType.getSubterm(0);
            if (declTypeName.getTermType() == IStrategoTerm.APPL
                && editor_2._consName_1 == ((IStrategoAppl) declTypeName).getConstructor()) {
              declName = declTypeName.getSubterm(0);
              // All lookups below run on the term held by z_695, so the alternative is skipped
              // while that reference is unbound.
              if (z_695.value != null) {
                term = z_695.value;
                types1 = z_695.value;
                // The parent of path in that term must be Att(Name(p), PrimType(Name(primName)),
                // _); p is bound to parentAttName.
                term = get$Parent$Location_0_1.instance.invoke(context, term, path);
                if (term != null && term.getTermType() == IStrategoTerm.APPL
                    && editor_2._consAtt_3 == ((IStrategoAppl) term).getConstructor()) {
                  IStrategoTerm parentName = term.getSubterm(0);
                  if (parentName.getTermType() == IStrategoTerm.APPL
                      && editor_2._consName_1 == ((IStrategoAppl) parentName).getConstructor()) {
                    // Stratego binding idiom: an unbound reference is bound, otherwise the new
                    // term must be identical or match. parentAttName is fresh in each invocation,
                    // so the first branch binds it.
                    if (parentAttName.value == null) {
                      parentAttName.value = parentName.getSubterm(0);
                    } else if (parentAttName.value != parentName.getSubterm(0)
                        && !parentAttName.value.match(parentName.getSubterm(0))) {
                      break l1;
                    }
                    IStrategoTerm primType = term.getSubterm(1);
                    if (primType.getTermType() == IStrategoTerm.APPL
                        && editor_2._consPrimType_1 == ((IStrategoAppl) primType).getConstructor()) {
                      IStrategoTerm primTypeName = primType.getSubterm(0);
                      if (primTypeName.getTermType() == IStrategoTerm.APPL
                          && editor_2._consName_1 == ((IStrategoAppl) primTypeName).getConstructor()) {
                        primName = primTypeName.getSubterm(0);
                        // term is set back to the z_695 term before each lookup because every
                        // lookup strategy takes it as its current term.
                        term = types1;
                        types2 = types1;
                        // The grand-grand-parent of path supplies the producer name in the message
                        // and is also passed to the conveyor.
                        term = get$Grand$Grand$Parent$Location_0_1.instance.invoke(context, term, path);
                        if (term != null) {
                          grandGrandParent = term;
                          term = types2;
                          types3 = types2;
                          // Looks up declName in the z_695 term; the result becomes type.
                          term = get$Type_0_1.instance.invoke(context, term, declName);
                          if (term != null) {
                            if (type.value == null) {
                              type.value = term;
                            } else if (type.value != term && !type.value.match(term)) {
                              break l1;
                            }
                            term = types3;
                            if (type.value != null) {
                              // Runs with type as the current term and with primName and the z_695
                              // term as term arguments.
                              term = get$Att$Of$Type_0_2.instance.invoke(context, type.value, primName,
                                  z_695.value);
                              if (term != null) {
                                // getfirst applies lifted802 to the elements of that result and
                                // yields the first success, which must be Att(Name(attName), _,
                                // _). If none succeeds, the alternative fails.
                                term = getfirst_1_0.instance.invoke(context, term, lifted802.instance);
                                if (term != null && term.getTermType() == IStrategoTerm.APPL
                                    && editor_2._consAtt_3 == ((IStrategoAppl) term).getConstructor()) {
                                  // attName comes from the Att found in the type, not from the
                                  // input transformation.
                                  IStrategoTerm foundName = term.getSubterm(0);
                                  if (foundName.getTermType() == IStrategoTerm.APPL
                                      && editor_2._consName_1 == ((IStrategoAppl) foundName).getConstructor()) {
                                    if (attName.value == null) {
                                      attName.value = foundName.getSubterm(0);
                                    } else if (attName.value != foundName.getSubterm(0)
                                        && !attName.value.match(foundName.getSubterm(0))) {
                                      break l1;
                                    }
                                    if (type.value != null) {
                                      // type$Name is applied twice: to type for the report
                                      // subject, and to grandGrandParent for the producer named in
                                      // the message.
                                      term = type$Name_0_0.instance.invoke(context, type.value);
                                      if (term != null) {
                                        typeName = term;
                                        typeNameCopy = term;
                                        term = type$Name_0_0.instance.invoke(context, grandGrandParent);
                                        if (term != null) {
                                          producerName = term;
                                          term = typeNameCopy;
                                          if (parentAttName.value != null) {
                                            // The message is the list const214, producerName,
                                            // const185, parentAttName, followed by the elements of
                                            // constCons23, joined into one string by
                                            // concat_strings.
                                            term = termFactory.makeListCons(editor_2.const214,
                                                termFactory.makeListCons(producerName,
                                                termFactory.makeListCons(editor_2.const185,
                                                termFactory.makeListCons(parentAttName.value,
                                                (IStrategoList) editor_2.constCons23))));
                                            term = concat_strings_0_0.instance.invoke(context, term);
                                            if (term != null) {
                                              // Opens a report with typeName as subject. Its
                                              // result is kept both as started and as the term
                                              // handed to the failure path.
                                              term = report$Start_0_1.instance.invoke(context, typeName, term);
                                              if (term != null) {
                                                started = term;
                                                IStrategoTerm startedTerm = term;
                                                l2: {
                                                  // The conveyor runs on the y_695 term; if y_695 is
                                                  // unbound, control skips straight to the failure
                                                  // path.
                                                  if (y_695.value != null) {
                                                    term = y_695.value;
                                                    lifted803 conveyorArg = new lifted803();
                                                    // lifted803 gets the very references bound above,
                                                    // plus z_695, so it reads type, attName and
                                                    // parentAttName as bound here.
                                                    conveyorArg.b_409 = type;
                                                    conveyorArg.c_409 = attName;
                                                    conveyorArg.f_409 = parentAttName;
                                                    conveyorArg.z_695 = z_695;
                                                    // The strategy arguments are lifted803, _Id,
                                                    // flush$Update$Cache and _Id. The term arguments are
                                                    // the y_695 term, grandGrandParent, the z_695 term
                                                    // and parentAttName.
                                                    term = object$Conveyor_4_4.instance.invoke(context, term,
                                                        conveyorArg, _Id.instance, flush$Update$Cache_0_0.instance,
                                                        _Id.instance, y_695.value, grandGrandParent, z_695.value,
                                                        parentAttName.value);
                                                    if (term != null) {
                                                      // Leaving l2 here skips the failure path, so the
                                                      // report is closed with the conveyor's result.
                                                      conveyed = term;
                                                      break l2;
                                                    }
                                                  }
                                                  // Failure path: reached when y_695 is unbound or the
                                                  // conveyor fails.
                                                  term = startedTerm;
                                                  // The reference is fresh, so it is bound to the
                                                  // report$Start result, and lifted809 reads that term
                                                  // through it.
                                                  TermReference failureTrace = new TermReference();
                                                  if (failureTrace.value == null) {
                                                    failureTrace.value = term;
                                                  } else if (failureTrace.value != term
                                                      && !failureTrace.value.match(term)) {
                                                    break l1;
                                                  }
                                                  // The stack trace frame names become the current
                                                  // term handed to report_failure.
                                                  term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names",
                                                      term, Term.NO_STRATEGIES, Term.NO_TERMS);
                                                  if (term == null) {
                                                    break l1;
                                                  }
                                                  lifted809 failureReporter = new lifted809();
                                                  failureReporter.s_409 = failureTrace;
                                                  // report_failure receives the frame names as its
                                                  // current term and lifted809, which holds
                                                  // failureTrace.
                                                  term = report_failure_1_0.instance.invoke(context, term,
                                                      failureReporter);
                                                  if (term == null) {
                                                    break l1;
                                                  }
                                                }
                                                // After the failure path, conveyed is still null.
                                                // Even a successful report_failure therefore leaves
                                                // this alternative without a result, and control
                                                // moves to the second alternative.
                                                term = started;
                                                if (conveyed != null) {
                                                  // report$End closes the report with the conveyor's
                                                  // result, and that is the value returned.
                                                  term = report$End_0_0.instance.invoke(context, conveyed);
                                                  if (term != null) {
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
          }
        }
      }
    }
    // Second alternative, tried only when the first fails, including when the first finds no Att
    // through lifted802. It repeats the first's pattern and lookups, but with message prefix
    // const215, getfirst predicate lifted810, conveyor argument lifted811, lifted814 in the slot
    // flush$Update$Cache held, and failure reporter lifted816.
    term = input;
    IStrategoTerm input2 = term;
    IStrategoTerm path2 = null;
    IStrategoTerm declName2 = null;
    IStrategoTerm primName2 = null;
    // The references are fresh, so no binding made by the first alternative carries over.
    TermReference type2 = new TermReference();
    TermReference attName2 = new TermReference();
    IStrategoTerm grandGrandParent2 = null;
    TermReference parentAttName2 = new TermReference();
    IStrategoTerm conveyed2 = null;
    IStrategoTerm types1b = null;
    IStrategoTerm types2b = null;
    IStrategoTerm types3b = null;
    IStrategoTerm typeName2 = null;
    IStrategoTerm producerName2 = null;
    IStrategoTerm typeNameCopy2 = null;
    IStrategoTerm started2 = null;
    l3: {
      if (term.getTermType() == IStrategoTerm.APPL && editor_2._consTransformation_3 == ((IStrategoAppl) term).getConstructor()) {
        path2 = term.getSubterm(0);
        IStrategoTerm substitution = term.getSubterm(1);
        if (substitution.getTermType() == IStrategoTerm.APPL
            && editor_2._consSubstitution_1 == ((IStrategoAppl) substitution).getConstructor()) {
          IStrategoTerm declType = substitution.getSubterm(0);
          if (declType.getTermType() == IStrategoTerm.APPL
              && editor_2._consDeclType_1 == ((IStrategoAppl) declType).getConstructor()) {
            IStrategoTerm declTypeName = declType.getSubterm(0);
            if (declTypeName.getTermType() == IStrategoTerm.APPL
                && editor_2._consName_1 == ((IStrategoAppl) declTypeName).getConstructor()) {
              declName2 = declTypeName.getSubterm(0);
              // As before, the alternative is skipped while z_695 is unbound.
              if (z_695.value != null) {
                term = z_695.value;
                types1b = z_695.value;
                term = get$Parent$Location_0_1.instance.invoke(context, term, path2);
                if (term != null && term.getTermType() == IStrategoTerm.APPL
                    && editor_2._consAtt_3 == ((IStrategoAppl) term).getConstructor()) {
                  IStrategoTerm parentName = term.getSubterm(0);
                  if (parentName.getTermType() == IStrategoTerm.APPL
                      && editor_2._consName_1 == ((IStrategoAppl) parentName).getConstructor()) {
                    if (parentAttName2.value == null) {
                      parentAttName2.value = parentName.getSubterm(0);
                    } else if (parentAttName2.value != parentName.getSubterm(0)
                        && !parentAttName2.value.match(parentName.getSubterm(0))) {
                      break l3;
                    }
                    IStrategoTerm primType = term.getSubterm(1);
                    if (primType.getTermType() == IStrategoTerm.APPL
                        && editor_2._consPrimType_1 == ((IStrategoAppl) primType).getConstructor()) {
                      IStrategoTerm primTypeName = primType.getSubterm(0);
                      if (primTypeName.getTermType() == IStrategoTerm.APPL
                          && editor_2._consName_1 == ((IStrategoAppl) primTypeName).getConstructor()) {
                        primName2 = primTypeName.getSubterm(0);
                        term = types1b;
                        types2b = types1b;
                        term = get$Grand$Grand$Parent$Location_0_1.instance.invoke(context, term, path2);
                        if (term != null) {
                          grandGrandParent2 = term;
                          term = types2b;
                          types3b = types2b;
                          term = get$Type_0_1.instance.invoke(context, term, declName2);
                          if (term != null) {
                            if (type2.value == null) {
                              type2.value = term;
                            } else if (type2.value != term && !type2.value.match(term)) {
                              break l3;
                            }
                            term = types3b;
                            if (type2.value != null) {
                              term = get$Att$Of$Type_0_2.instance.invoke(context, type2.value, primName2,
                                  z_695.value);
                              if (term != null) {
                                // Uses lifted810 where the first alternative used lifted802; the
                                // Att it yields binds attName2.
                                term = getfirst_1_0.instance.invoke(context, term, lifted810.instance);
                                if (term != null && term.getTermType() == IStrategoTerm.APPL
                                    && editor_2._consAtt_3 == ((IStrategoAppl) term).getConstructor()) {
                                  IStrategoTerm foundName = term.getSubterm(0);
                                  if (foundName.getTermType() == IStrategoTerm.APPL
                                      && editor_2._consName_1 == ((IStrategoAppl) foundName).getConstructor()) {
                                    if (attName2.value == null) {
                                      attName2.value = foundName.getSubterm(0);
                                    } else if (attName2.value != foundName.getSubterm(0)
                                        && !attName2.value.match(foundName.getSubterm(0))) {
                                      break l3;
                                    }
                                    if (type2.value != null) {
                                      term = type$Name_0_0.instance.invoke(context, type2.value);
                                      if (term != null) {
                                        typeName2 = term;
                                        typeNameCopy2 = term;
                                        term = type$Name_0_0.instance.invoke(context, grandGrandParent2);
                                        if (term != null) {
                                          producerName2 = term;
                                          term = typeNameCopy2;
                                          if (parentAttName2.value != null) {
                                            // Same message layout as in the first alternative, but
                                            // with const215 as its first part.
                                            term = termFactory.makeListCons(editor_2.const215,
                                                termFactory.makeListCons(producerName2,
                                                termFactory.makeListCons(editor_2.const185,
                                                termFactory.makeListCons(parentAttName2.value,
                                                (IStrategoList) editor_2.constCons23))));
                                            term = concat_strings_0_0.instance.invoke(context, term);
                                            if (term != null) {
                                              term = report$Start_0_1.instance.invoke(context, typeName2, term);
                                              if (term != null) {
                                                started2 = term;
                                                IStrategoTerm startedTerm2 = term;
                                                l4: {
                                                  if (y_695.value != null) {
                                                    term = y_695.value;
                                                    lifted811 conveyorArg2 = new lifted811();
                                                    conveyorArg2.n_407 = type2;
                                                    conveyorArg2.o_407 = attName2;
                                                    conveyorArg2.q_407 = parentAttName2;
                                                    conveyorArg2.z_695 = z_695;
                                                    // lifted811 carries type2, attName2 and
                                                    // parentAttName2 by reference, and lifted814 takes
                                                    // the place flush$Update$Cache had in the first
                                                    // alternative.
                                                    term = object$Conveyor_4_4.instance.invoke(context, term,
                                                        conveyorArg2, _Id.instance, lifted814.instance,
                                                        _Id.instance, y_695.value, grandGrandParent2, z_695.value,
                                                        parentAttName2.value);
                                                    if (term != null) {
                                                      conveyed2 = term;
                                                      break l4;
                                                    }
                                                  }
                                                  term = startedTerm2;
                                                  // The reference is fresh, so it is bound to the
                                                  // report$Start result that lifted816 reads.
                                                  TermReference failureTrace2 = new TermReference();
                                                  if (failureTrace2.value == null) {
                                                    failureTrace2.value = term;
                                                  } else if (failureTrace2.value != term
                                                      && !failureTrace2.value.match(term)) {
                                                    break l3;
                                                  }
                                                  term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names",
                                                      term, Term.NO_STRATEGIES, Term.NO_TERMS);
                                                  if (term == null) {
                                                    break l3;
                                                  }
                                                  lifted816 failureReporter2 = new lifted816();
                                                  failureReporter2.b_408 = failureTrace2;
                                                  term = report_failure_1_0.instance.invoke(context, term,
                                                      failureReporter2);
                                                  if (term == null) {
                                                    break l3;
                                                  }
                                                }
                                                // As in the first alternative, a failed conveyor
                                                // yields no result here, and control continues with
                                                // the alternatives below.
                                                term = started2;
                                                if (conveyed2 != null) {
                                                  term = report$End_0_0.instance.invoke(context, conveyed2);
                                                  if (term != null) {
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
          }
        }
      }
    }
    // term again holds the original input. cons is read once and shared by the next four
    // alternatives, each of which resets term to input3 when it fails.
    term = input2;
    IStrategoTerm input3 = term;
    // cons is null for any non-application term, so such a term skips all four checks below.
    IStrategoConstructor cons = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl) term).getConstructor() : null;
    // When the location of path in the z_695 term is AbstractType(_, _, _), the migration is
    // declared impossible. That result is returned without report$Start or report$End.
    if (cons == editor_2._consTransformation_3) {
      IStrategoTerm abstractPath = null;
      IStrategoTerm model = null;
      abstractPath = term.getSubterm(0);
      if (z_695.value != null) {
        term = get$Location_0_1.instance.invoke(context, z_695.value, abstractPath);
        if (term != null && term.getTermType() == IStrategoTerm.APPL
            && editor_2._consAbstractType_3 == ((IStrategoAppl) term).getConstructor()
            && y_695.value != null) {
          model = y_695.value;
          // impossible_migration gets the y_695 term as its current term and const217 as its
          // argument.
          term = impossible_migration_0_1.instance.invoke(context, model, editor_2.const217);
          if (term != null) {
            return term;
          }
        }
      }
      // Reset so the next alternative matches the original input even after lookups above
      // overwrote term.
      term = input3;
    }
    // Addition(Type(_, _, _)): the y_695 term passes through identity_migration between a
    // report$Start on the whole transformation, with const218, and report$End. The path is not
    // consulted.
    if (cons == editor_2._consTransformation_3) {
      IStrategoTerm transformation = null;
      IStrategoTerm addition = term.getSubterm(1);
      if (addition.getTermType() == IStrategoTerm.APPL && editor_2._consAddition_1 == ((IStrategoAppl) addition).getConstructor()) {
        IStrategoTerm addedType = addition.getSubterm(0);
        if (addedType.getTermType() == IStrategoTerm.APPL && editor_2._consType_3 == ((IStrategoAppl) addedType).getConstructor()) {
          transformation = term;
          term = report$Start_0_1.instance.invoke(context, transformation, editor_2.const218);
          if (term != null && y_695.value != null) {
            term = identity_migration_0_0.instance.invoke(context, y_695.value);
            if (term != null) {
              term = report$End_0_0.instance.invoke(context, term);
              if (term != null) {
                return term;
              }
            }
          }
        }
      }
      term = input3;
    }
    // Removal whose path locates Type(Name(n), _, _) in the z_695 term.
    if (cons == editor_2._consTransformation_3) {
      IStrategoTerm removalPath = null;
      IStrategoTerm removedTypeName = null;
      IStrategoTerm removedType = null;
      removalPath = term.getSubterm(0);
      IStrategoTerm removal = term.getSubterm(1);
      if (removal.getTermType() == IStrategoTerm.APPL && editor_2._consRemoval_0 == ((IStrategoAppl) removal).getConstructor()
          && z_695.value != null) {
        term = get$Location_0_1.instance.invoke(context, z_695.value, removalPath);
        if (term != null && term.getTermType() == IStrategoTerm.APPL
            && editor_2._consType_3 == ((IStrategoAppl) term).getConstructor()) {
          IStrategoTerm removedName = term.getSubterm(0);
          if (removedName.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl) removedName).getConstructor()) {
            removedTypeName = removedName.getSubterm(0);
            removedType = term;
            // The located Type is the report subject; remove_type_migration then gets the y_695
            // term and the name n.
            term = report$Start_0_1.instance.invoke(context, removedType, editor_2.const219);
            if (term != null && y_695.value != null) {
              term = remove_type_migration_0_1.instance.invoke(context, y_695.value, removedTypeName);
              if (term != null) {
                term = report$End_0_0.instance.invoke(context, term);
                if (term != null) {
                  return term;
                }
              }
            }
          }
        }
      }
      term = input3;
    }
    // Substitution(newName) whose path has a Type as grand-parent. newName is taken as is, with no
    // check on its shape.
    if (cons == editor_2._consTransformation_3) {
      IStrategoTerm renamePath = null;
      IStrategoTerm renamedType = null;
      IStrategoTerm newName = null;
      IStrategoTerm renamedTypeCopy = null;
      renamePath = term.getSubterm(0);
      IStrategoTerm substitution = term.getSubterm(1);
      if (substitution.getTermType() == IStrategoTerm.APPL && editor_2._consSubstitution_1 == ((IStrategoAppl) substitution).getConstructor()) {
        newName = substitution.getSubterm(0);
        if (z_695.value != null) {
          term = get$Grand$Parent$Location_0_1.instance.invoke(context, z_695.value, renamePath);
          if (term != null) {
            renamedType = term;
            if (term.getTermType() == IStrategoTerm.APPL && editor_2._consType_3 == ((IStrategoAppl) term).getConstructor()) {
              renamedTypeCopy = term;
              term = report$Start_0_1.instance.invoke(context, renamedTypeCopy, editor_2.const220);
              if (term != null && y_695.value != null) {
                // rename_type_migration gets the y_695 term as its current term, then the located
                // Type and newName.
                term = rename_type_migration_0_2.instance.invoke(context, y_695.value, renamedType, newName);
                if (term != null) {
                  term = report$End_0_0.instance.invoke(context, term);
                  if (term != null) {
                    return term;
                  }
                }
              }
            }
          }
        }
      }
      term = input3;
    }
    // input4 and input5 both hold the original input. input5 restores term between the three
    // patterns, and input4 restores it after the whole alternative.
    IStrategoTerm input4 = term;
    IStrategoTerm defaultPath = null;
    IStrategoTerm defaultDeclName = null;
    TermReference defaultType = new TermReference();
    IStrategoTerm parentType = null;
    IStrategoTerm defaultTypeTerm = null;
    IStrategoTerm input5 = term;
    IStrategoConstructor cons2 = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl) term).getConstructor() : null;
    // Default-type alternative: l6 is left as soon as one of three patterns has bound defaultPath
    // and defaultDeclName. l5 is left when none applies or a later step fails.
    l5: {
      l6: {
        // Pattern one: Substitution(DeclType(Name(n))).
        if (cons2 == editor_2._consTransformation_3) {
          defaultPath = term.getSubterm(0);
          IStrategoTerm substitution = term.getSubterm(1);
          if (substitution.getTermType() == IStrategoTerm.APPL
              && editor_2._consSubstitution_1 == ((IStrategoAppl) substitution).getConstructor()) {
            IStrategoTerm declType = substitution.getSubterm(0);
            if (declType.getTermType() == IStrategoTerm.APPL
                && editor_2._consDeclType_1 == ((IStrategoAppl) declType).getConstructor()) {
              IStrategoTerm declTypeName = declType.getSubterm(0);
              if (declTypeName.getTermType() == IStrategoTerm.APPL
                  && editor_2._consName_1 == ((IStrategoAppl) declTypeName).getConstructor()) {
                defaultDeclName = declTypeName.getSubterm(0);
                break l6;
              }
            }
          }
          term = input5;
        }
        // Pattern two: Substitution(Some(DeclType(Name(n)))).
        if (cons2 == editor_2._consTransformation_3) {
          defaultPath = term.getSubterm(0);
          IStrategoTerm substitution = term.getSubterm(1);
          if (substitution.getTermType() == IStrategoTerm.APPL
              && editor_2._consSubstitution_1 == ((IStrategoAppl) substitution).getConstructor()) {
            IStrategoTerm some = substitution.getSubterm(0);
            if (some.getTermType() == IStrategoTerm.APPL
                && editor_2._consSome_1 == ((IStrategoAppl) some).getConstructor()) {
              IStrategoTerm declType = some.getSubterm(0);
              if (declType.getTermType() == IStrategoTerm.APPL
                  && editor_2._consDeclType_1 == ((IStrategoAppl) declType).getConstructor()) {
                IStrategoTerm declTypeName = declType.getSubterm(0);
                if (declTypeName.getTermType() == IStrategoTerm.APPL
                    && editor_2._consName_1 == ((IStrategoAppl) declTypeName).getConstructor()) {
                  defaultDeclName = declTypeName.getSubterm(0);
                  break l6;
                }
              }
            }
          }
          term = input5;
        }
        // Pattern three, written with negated tests: Substitution(Some(Name(n))). Any mismatch
        // abandons the alternative.
        if (cons2 != editor_2._consTransformation_3) {
          break l5;
        }
        defaultPath = term.getSubterm(0);
        IStrategoTerm substitution = term.getSubterm(1);
        if (substitution.getTermType() != IStrategoTerm.APPL
            || editor_2._consSubstitution_1 != ((IStrategoAppl) substitution).getConstructor()) {
          break l5;
        }
        IStrategoTerm some = substitution.getSubterm(0);
        if (some.getTermType() != IStrategoTerm.APPL || editor_2._consSome_1 != ((IStrategoAppl) some).getConstructor()) {
          break l5;
        }
        IStrategoTerm someName = some.getSubterm(0);
        if (someName.getTermType() != IStrategoTerm.APPL || editor_2._consName_1 != ((IStrategoAppl) someName).getConstructor()) {
          break l5;
        }
        defaultDeclName = someName.getSubterm(0);
      }
      // Shared continuation: the parent of defaultPath must be a Type whose second subterm is
      // None, and that Type is kept as parentType.
      if (z_695.value != null) {
        term = get$Parent$Location_0_1.instance.invoke(context, z_695.value, defaultPath);
        if (term != null) {
          parentType = term;
          if (term.getTermType() == IStrategoTerm.APPL && editor_2._consType_3 == ((IStrategoAppl) term).getConstructor()) {
            IStrategoTerm superType = term.getSubterm(1);
            if (superType.getTermType() == IStrategoTerm.APPL
                && editor_2._consNone_0 == ((IStrategoAppl) superType).getConstructor()
                && z_695.value != null) {
              // The declared type is looked up by name in the z_695 term. defaultType starts
              // unbound, so the first branch below binds it.
              term = get$Type_0_1.instance.invoke(context, z_695.value, defaultDeclName);
              if (term != null) {
                if (defaultType.value == null) {
                  defaultType.value = term;
                } else if (defaultType.value != term && !defaultType.value.match(term)) {
                  break l5;
                }
                defaultTypeTerm = term;
                // The report subject is the looked-up type, with const221 as the message.
                term = report$Start_0_1.instance.invoke(context, defaultTypeTerm, editor_2.const221);
                if (term != null && y_695.value != null) {
                  term = y_695.value;
                  // lifted817 reads defaultType through the shared reference.
                  lifted817 typeMatcher = new lifted817();
                  typeMatcher.g_406 = defaultType;
                  // on$Type runs on the y_695 term with lifted817, parentType and the z_695 term.
                  // Its result is closed with report$End and returned.
                  term = on$Type_1_2.instance.invoke(context, term, typeMatcher, parentType, z_695.value);
                  if (term != null) {
                    term = report$End_0_0.instance.invoke(context, term);
                    if (term != null) {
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
    // Back to the original input. cons3 drives the remaining alternatives, each of which resets
    // term to input6 when it fails.
    term = input4;
    IStrategoTerm input6 = term;
    IStrategoConstructor cons3 = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl) term).getConstructor() : null;
    if (cons3 == editor_2._consTransformationList_1) {
      IStrategoTerm transformations = term.getSubterm(0);
      // An empty TransformationList returns the y_695 term unchanged, with no reports; this ends
      // the recursion below. If y_695 is unbound, the list falls through.
      if (transformations.getTermType() == IStrategoTerm.LIST && ((IStrategoList) transformations).isEmpty() && y_695.value != null) {
        term = y_695.value;
        return term;
      }
      term = input6;
    }
    // A non-empty list is processed head first. The head migrates the y_695 term and transforms
    // the z_695 term, then the tail is migrated recursively with both results.
    if (cons3 == editor_2._consTransformationList_1) {
      IStrategoTerm rest = null;
      IStrategoTerm migrated = null;
      IStrategoTerm first = null;
      IStrategoTerm transformed = null;
      IStrategoTerm transformations = term.getSubterm(0);
      l7: {
        if (transformations.getTermType() == IStrategoTerm.LIST && !((IStrategoList) transformations).isEmpty()) {
          first = ((IStrategoList) transformations).head();
          rest = ((IStrategoList) transformations).tail();
          term = first;
          IStrategoTerm firstTerm = term;
          // Recursive call on the head, with the current y_695 and z_695 terms as term arguments.
          term = migrate_0_2.instance.invoke(context, term, y_695.value, z_695.value);
          if (term == null) {
            term = firstTerm;
            IStrategoTerm failedMigration = null;
            failedMigration = term;
            // If migrating the head fails, errf is applied to the head with const222, and its
            // result is used as migrated. If errf fails too, the whole list alternative fails.
            term = errf_0_1.instance.invoke(context, failedMigration, editor_2.const222);
            if (term == null) {
              break l7;
            }
          }
          migrated = term;
          term = first;
          IStrategoTerm firstTerm2 = term;
          // transform applies the head to the z_695 term, giving the z term the tail runs against.
          // errf with const223 covers a failure in the same way.
          term = transform_0_1.instance.invoke(context, term, z_695.value);
          if (term == null) {
            term = firstTerm2;
            IStrategoTerm failedTransform = null;
            failedTransform = term;
            term = errf_0_1.instance.invoke(context, failedTransform, editor_2.const223);
            if (term == null) {
              break l7;
            }
          }
          transformed = term;
          // Example: for [t1, t2], t1 yields m1 and x1. This call migrates
          // TransformationList([t2]) with m1 and x1, which yields m2 and x2 and then reaches the
          // empty-list case, returning m2. Recursion depth is list length plus one.
          term = termFactory.makeAppl(editor_2._consTransformationList_1, new IStrategoTerm[]{rest});
          term = migrate_0_2.instance.invoke(context, term, migrated, transformed);
          if (term != null) {
            return term;
          }
        }
      }
      term = input6;
    }
    // Identity at the root, APath(RootPath). Unlike the other identity cases, identity_migration
    // runs first, and its result becomes the subject of report$Start with const224.
    if (cons3 == editor_2._consTransformation_3) {
      IStrategoTerm identity = null;
      IStrategoTerm aPath = term.getSubterm(0);
      if (aPath.getTermType() == IStrategoTerm.APPL && editor_2._consAPath_1 == ((IStrategoAppl) aPath).getConstructor()) {
        IStrategoTerm rootPath = aPath.getSubterm(0);
        if (rootPath.getTermType() == IStrategoTerm.APPL && editor_2._consRootPath_0 == ((IStrategoAppl) rootPath).getConstructor()) {
          IStrategoTerm identityTerm = term.getSubterm(1);
          if (identityTerm.getTermType() == IStrategoTerm.APPL
              && editor_2._consIdentity_0 == ((IStrategoAppl) identityTerm).getConstructor()
              && y_695.value != null) {
            term = identity_migration_0_0.instance.invoke(context, y_695.value);
            if (term != null) {
              identity = term;
              term = report$Start_0_1.instance.invoke(context, identity, editor_2.const224);
              if (term != null) {
                term = report$End_0_0.instance.invoke(context, term);
                if (term != null) {
                  return term;
                }
              }
            }
          }
        }
      }
      term = input6;
    }
    // Addition of Att(Name(_), DeclType(Name(_)), anns): the y_695 term passes through
    // identity_migration, reported with const225.
    if (cons3 == editor_2._consTransformation_3) {
      IStrategoTerm annotations = null;
      IStrategoTerm annotationsCopy = null;
      IStrategoTerm minCard = null;
      IStrategoTerm addition = term.getSubterm(1);
      if (addition.getTermType() == IStrategoTerm.APPL && editor_2._consAddition_1 == ((IStrategoAppl) addition).getConstructor()) {
        IStrategoTerm att = addition.getSubterm(0);
        if (att.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl) att).getConstructor()) {
          IStrategoTerm attNameTerm = att.getSubterm(0);
          if (attNameTerm.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl) attNameTerm).getConstructor()) {
            IStrategoTerm declType = att.getSubterm(1);
            if (declType.getTermType() == IStrategoTerm.APPL
                && editor_2._consDeclType_1 == ((IStrategoAppl) declType).getConstructor()) {
              IStrategoTerm declTypeName = declType.getSubterm(0);
              if (declTypeName.getTermType() == IStrategoTerm.APPL
                  && editor_2._consName_1 == ((IStrategoAppl) declTypeName).getConstructor()) {
                annotations = att.getSubterm(2);
                annotationsCopy = annotations;
                // get$Att$Ann on anns with const151 must yield MinCard(i).
                term = get$Att$Ann_0_1.instance.invoke(context, annotationsCopy, editor_2.const151);
                if (term != null && term.getTermType() == IStrategoTerm.APPL
                    && editor_2._consMinCard_1 == ((IStrategoAppl) term).getConstructor()) {
                  IStrategoTerm minValue = term.getSubterm(0);
                  // i must be an integer term equal to 0; for example, MinCard(1) or a non-integer
                  // count makes this alternative fail.
                  if (minValue.getTermType() == IStrategoTerm.INT && 0 == ((IStrategoInt) minValue).intValue()) {
                    minCard = term;
                    term = report$Start_0_1.instance.invoke(context, minCard, editor_2.const225);
                    if (term != null && y_695.value != null) {
                      term = identity_migration_0_0.instance.invoke(context, y_695.value);
                      if (term != null) {
                        term = report$End_0_0.instance.invoke(context, term);
                        if (term != null) {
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
      term = input6;
    }
    // Raising a minimum cardinality: Substitution(newMin) whose path has MinCard(oldMin) as
    // parent.
    if (cons3 == editor_2._consTransformation_3) {
      IStrategoTerm oldMin = null;
      IStrategoTerm cardPath = null;
      IStrategoTerm ancestor = null;
      IStrategoTerm newMin = null;
      IStrategoTerm cardAttName = null;
      IStrategoTerm cardPrimType = null;
      IStrategoTerm newMinInt = null;
      IStrategoTerm ancestorCopy = null;
      IStrategoTerm cardModel = null;
      cardPath = term.getSubterm(0);
      IStrategoTerm substitution = term.getSubterm(1);
      if (substitution.getTermType() == IStrategoTerm.APPL && editor_2._consSubstitution_1 == ((IStrategoAppl) substitution).getConstructor()) {
        newMin = substitution.getSubterm(0);
        if (z_695.value != null) {
          term = get$Parent$Location_0_1.instance.invoke(context, z_695.value, cardPath);
          if (term != null && term.getTermType() == IStrategoTerm.APPL
              && editor_2._consMinCard_1 == ((IStrategoAppl) term).getConstructor()) {
            oldMin = term.getSubterm(0);
            // make_int is applied to both values, so the comparison runs on its results rather
            // than on the raw subterms.
            term = make_int_0_0.instance.invoke(context, newMin);
            if (term != null) {
              newMinInt = term;
              term = make_int_0_0.instance.invoke(context, oldMin);
              if (term != null) {
                // gt gets the tuple (new, old) and succeeds only when new is larger, e.g. 3 over
                // 1. 1 over 3, or equal values, leave this alternative.
                term = termFactory.makeTuple(new IStrategoTerm[]{newMinInt, term});
                term = gt_0_0.instance.invoke(context, term);
                if (term != null && z_695.value != null) {
                  // The grand-grand-parent must be Att(Name(attName), PrimType(_), _); the whole
                  // PrimType term is kept for the call below.
                  term = get$Grand$Grand$Parent$Location_0_1.instance.invoke(context, z_695.value, cardPath);
                  if (term != null && term.getTermType() == IStrategoTerm.APPL
                      && editor_2._consAtt_3 == ((IStrategoAppl) term).getConstructor()) {
                    IStrategoTerm attNameTerm = term.getSubterm(0);
                    if (attNameTerm.getTermType() == IStrategoTerm.APPL
                        && editor_2._consName_1 == ((IStrategoAppl) attNameTerm).getConstructor()) {
                      cardAttName = attNameTerm.getSubterm(0);
                      IStrategoTerm attType = term.getSubterm(1);
                      cardPrimType = attType;
                      if (attType.getTermType() == IStrategoTerm.APPL && editor_2._consPrimType_1
                          == ((IStrategoAppl) attType).getConstructor() && z_695.value != null) {
                        // The ancestor four levels above the path's parent becomes both the
                        // report$Start subject and an argument of the migration.
                        term = get$Grand$Grand$Grand$Grand$Parent$Location_0_1.instance.invoke(context,
                            z_695.value, cardPath);
                        if (term != null) {
                          ancestor = term;
                          ancestorCopy = term;
                          term = report$Start_0_1.instance.invoke(context, ancestorCopy, editor_2.const226);
                          if (term != null && y_695.value != null) {
                            cardModel = y_695.value;
                            term = make_int_0_0.instance.invoke(context, newMin);
                            if (term != null) {
                              // Arguments: the y_695 term as current term, then ancestor, the new
                              // minimum converted again by make_int, attName, the PrimType term
                              // and the z_695 term.
                              term = add$Default$Attributes$To$Type_0_5.instance.invoke(context,
                                  cardModel, ancestor, term, cardAttName, cardPrimType, z_695.value);
                              if (term != null) {
                                term = report$End_0_0.instance.invoke(context, term);
                                if (term != null) {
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
      term = input6;
    }
    // Lowering a minimum cardinality uses the same path checks, but lt must hold, e.g. new 1 under
    // old 3; the y_695 term then passes through identity_migration. Equal minima, such as 2 and 2,
    // match neither this nor the raising case.
    if (cons3 == editor_2._consTransformation_3) {
      IStrategoTerm lowerMin = null;
      IStrategoTerm lowerOldMin = null;
      IStrategoTerm lowerPath = null;
      IStrategoTerm lowerMinInt = null;
      IStrategoTerm lowerAtt = null;
      lowerPath = term.getSubterm(0);
      IStrategoTerm substitution = term.getSubterm(1);
      if (substitution.getTermType() == IStrategoTerm.APPL && editor_2._consSubstitution_1 == ((IStrategoAppl) substitution).getConstructor()) {
        lowerMin = substitution.getSubterm(0);
        if (z_695.value != null) {
          term = get$Parent$Location_0_1.instance.invoke(context, z_695.value, lowerPath);
          if (term != null && term.getTermType() == IStrategoTerm.APPL
              && editor_2._consMinCard_1 == ((IStrategoAppl) term).getConstructor()) {
            lowerOldMin = term.getSubterm(0);
            term = make_int_0_0.instance.invoke(context, lowerMin);
            if (term != null) {
              lowerMinInt = term;
              term = make_int_0_0.instance.invoke(context, lowerOldMin);
              if (term != null) {
                term = termFactory.makeTuple(new IStrategoTerm[]{lowerMinInt, term});
                term = lt_0_0.instance.invoke(context, term);
                if (term != null && z_695.value != null) {
                  term = get$Grand$Grand$Parent$Location_0_1.instance.invoke(context, z_695.value, lowerPath);
                  if (term != null && term.getTermType() == IStrategoTerm.APPL
                      && editor_2._consAtt_3 == ((IStrategoAppl) term).getConstructor()) {
                    lowerAtt = term;
                    term = report$Start_0_1.instance.invoke(context, lowerAtt, editor_2.const227);
                    if (term != null && y_695.value != null) {
                      term = identity_migration_0_0.instance.invoke(context, y_695.value);
                      if (term != null) {
                        term = report$End_0_0.instance.invoke(context, term);
                        if (term != null) {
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
      term = input6;
    }
    // Addition(Inverse(_, _)): the y_695 term is left to identity_migration, reported with
    // const228.
    if (cons3 == editor_2._consTransformation_3) {
      IStrategoTerm inverseAddition = null;
      IStrategoTerm addition = term.getSubterm(1);
      if (addition.getTermType() == IStrategoTerm.APPL && editor_2._consAddition_1 == ((IStrategoAppl) addition).getConstructor()) {
        IStrategoTerm inverseTerm = addition.getSubterm(0);
        if (inverseTerm.getTermType() == IStrategoTerm.APPL && editor_2._consInverse_2 == ((IStrategoAppl) inverseTerm).getConstructor()) {
          inverseAddition = term;
          term = report$Start_0_1.instance.invoke(context, inverseAddition, editor_2.const228);
          if (term != null && y_695.value != null) {
            term = identity_migration_0_0.instance.invoke(context, y_695.value);
            if (term != null) {
              term = report$End_0_0.instance.invoke(context, term);
              if (term != null) {
                return term;
              }
            }
          }
        }
      }
      term = input6;
    }
    // Removal whose path locates Inverse(_, _) in the z_695 term is also an identity migration,
    // reported with const229.
    if (cons3 == editor_2._consTransformation_3) {
      IStrategoTerm inversePath = null;
      IStrategoTerm inverse = null;
      inversePath = term.getSubterm(0);
      IStrategoTerm removal = term.getSubterm(1);
      if (removal.getTermType() == IStrategoTerm.APPL && editor_2._consRemoval_0 == ((IStrategoAppl) removal).getConstructor()
          && z_695.value != null) {
        term = get$Location_0_1.instance.invoke(context, z_695.value, inversePath);
        if (term != null && term.getTermType() == IStrategoTerm.APPL
            && editor_2._consInverse_2 == ((IStrategoAppl) term).getConstructor()) {
          inverse = term;
          term = report$Start_0_1.instance.invoke(context, inverse, editor_2.const229);
          if (term != null && y_695.value != null) {
            term = identity_migration_0_0.instance.invoke(context, y_695.value);
            if (term != null) {
              term = report$End_0_0.instance.invoke(context, term);
              if (term != null) {
                return term;
              }
            }
          }
        }
      }
      term = input6;
    }
    // Remaining alternatives of migrate_0_2.
    migrate_0_2_fragment_1 nextFragment = new migrate_0_2_fragment_1();
    // The fragment gets the same TermReference objects, so it sees the current bindings of both
    // arguments. term here is always the original input, since every failed alternative above
    // restored it.
    nextFragment.z_695 = z_695;
    nextFragment.y_695 = y_695;
    term = nextFragment.invoke(context, term);
    // A null from the fragment is passed on as the failure of this invocation.
    if (term == null) {
      return null;
    }
    return term;
  }
}
