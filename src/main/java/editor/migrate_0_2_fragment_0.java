/*
 * Computes an updated migration term for one schema Transformation term, or for a
 * TransformationList of them, by trying a fixed sequence of pattern cases and returning the result
 * of the first one that succeeds. Each Transformation case matches the path and change subterms,
 * resolves locations from the path against the term held in z_695, and calls a migration strategy
 * on the current migration held in y_695, bracketing that call with report$Start and report$End. A
 * case that does not match or fails resets the working term to the input and falls through to the
 * next; when none succeeds, invoke returns null, which the Stratego runtime treats as failure.
 * Lists are processed by recursing through migrate_0_2 one element at a time, threading the
 * migration and the location forward from each element to the rest.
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
import org.strategoxt.stratego_lib.geq_0_0;
import org.strategoxt.stratego_lib.getfirst_1_0;
import org.strategoxt.stratego_lib.is_list_0_0;
import org.strategoxt.stratego_lib.report_failure_1_0;

//CHECKSTYLE:OFF
final class migrate_0_2_fragment_0 extends Strategy 
{ TermReference z_695;
  /**
   * y_695 holds the current migration term and z_695, declared just above, holds the term that
   * paths are resolved against; invoke reads both but never assigns them, so they must be set
   * before it runs, and a null value makes every case that reads it fail.
   */
  TermReference y_695;

  /**
   * Returns the migration produced by the first case that succeeds, or null when none applies. The
   * cases are ordered, so when two could match the earlier one wins; for example a declared-type
   * attribute whose minimum cardinality is 0 takes the identity case before the
   * positive-cardinality case is ever tried.
   */
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { ITermFactory termFactory = context.getFactory();
    // The input is kept because every case reuses term as a scratch variable for intermediate
    // results and must restore it before the next case inspects subterms again.
    IStrategoTerm original = term;
    // The constructor is read once for the first five cases; a term that is not an application
    // yields null here, so none of those Transformation cases can match it.
    IStrategoConstructor constructor = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
    // Addition of a primitive-typed attribute with a minimum cardinality
    if(constructor == editor_2._consTransformation_3)
    { IStrategoTerm minCard = null;
      IStrategoTerm target = null;
      IStrategoTerm attName = null;
      IStrategoTerm attType = null;
      IStrategoTerm result = null;
      // A Transformation carries the path as subterm 0 and the change as subterm 1; the third
      // subterm is not read by any case.
      IStrategoTerm path = term.getSubterm(0);
      IStrategoTerm change = term.getSubterm(1);
      // Every failed match or failed step leaves this labelled block with break, which leads to
      // term being restored from original and the next case being tried.
      addDefaults:
      {
        // The case needs the change to be Addition(Att(Name(attName), PrimType(_), annotations));
        // any other shape skips straight to the restore.
        if(change.getTermType() == IStrategoTerm.APPL && editor_2._consAddition_1 == ((IStrategoAppl)change).getConstructor())
        { IStrategoTerm att = change.getSubterm(0);
          if(att.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl)att).getConstructor())
          { IStrategoTerm name = att.getSubterm(0);
            if(name.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)name).getConstructor())
            { attName = name.getSubterm(0);
              attType = att.getSubterm(1);
              if(attType.getTermType() == IStrategoTerm.APPL && editor_2._consPrimType_1 == ((IStrategoAppl)attType).getConstructor())
              { IStrategoTerm annotations = att.getSubterm(2);
                // get$Att$Ann is called on the annotation list with editor_2.const151, and the
                // case continues only when it returns a MinCard(n) application, whose n becomes
                // minCard.
                term = get$Att$Ann_0_1.instance.invoke(context, annotations, editor_2.const151);
                if(term != null && term.getTermType() == IStrategoTerm.APPL && editor_2._consMinCard_1 == ((IStrategoAppl)term).getConstructor())
                { minCard = term.getSubterm(0);
                  if(z_695.value != null)
                  { term = get$Grand$Parent$Location_0_1.instance.invoke(context, z_695.value, path);
                    if(term != null)
                    { IStrategoTerm grandParent = term;
                      // is_list returns null for a non-list, so a null result here selects the
                      // grandparent branch just below and a non-null result selects the
                      // parent-location branch.
                      term = is_list_0_0.instance.invoke(context, grandParent);
                      // when the grand parent is a list, the parent location is used instead
                      if(term == null)
                      { term = grandParent;
                        target = grandParent;
                      }
                      else
                      { if(z_695.value == null)
                        { break addDefaults;
                        }
                        term = get$Parent$Location_0_1.instance.invoke(context, z_695.value, path);
                        if(term == null)
                        { break addDefaults;
                        }
                        target = term;
                      }
                      // beforeReport keeps the located target so the failure path can report
                      // against it after report$Start has replaced term.
                      IStrategoTerm beforeReport = term;
                      // report$Start must succeed before the migration is attempted; if it returns
                      // null, control drops directly to the failure report below.
                      term = report$Start_0_1.instance.invoke(context, term, editor_2.const234);
                      migrated:
                      {
                        if(term != null && y_695.value != null)
                        { IStrategoTerm migration = y_695.value;
                          // make_int turns the MinCard value into an integer term, which is passed
                          // as the third argument of add$Default$Attributes$To$Type.
                          term = make_int_0_0.instance.invoke(context, minCard);
                          if(term != null)
                          { term = add$Default$Attributes$To$Type_0_5.instance.invoke(context, migration, target, term, attName, attType, z_695.value);
                            if(term != null)
                            { result = term;
                              term = report$End_0_0.instance.invoke(context, term);
                              if(term != null)
                              { break migrated;
                              }
                            }
                          }
                        }
                        // Failure path, reached when report$Start, make_int, the migration call or
                        // report$End returned null; term goes back to the located target.
                        term = beforeReport;
                        // errs is bound to beforeReport and handed by reference to the lifted836
                        // object that report_failure receives as its strategy argument.
                        TermReference errs = new TermReference();
                        if(errs.value == null)
                        { errs.value = term;
                        }
                        else if(errs.value != term && !errs.value.match(term))
                        { break addDefaults;
                        }
                        // The primitive returns the names of the current stack frames; that list
                        // is the input term given to report_failure.
                        term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                        if(term == null)
                        { break addDefaults;
                        }
                        lifted836 s = new lifted836();
                        s.errsref = errs;
                        // If report_failure itself fails the whole case is abandoned; if it
                        // succeeds, control continues below with result set only when the
                        // migration call had produced one.
                        term = report_failure_1_0.instance.invoke(context, term, s);
                        if(term == null)
                        { break addDefaults;
                        }
                      }
                      // A null result means no migration was produced, so the case falls through
                      // to the next one even though a failure was already reported.
                      if(result != null)
                      { return result;
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
      // Without this reset the next case would read subterms of whatever intermediate term was
      // left in term.
      term = original;
    }
    // Addition of a declared-type attribute with minimum cardinality 0
    if(constructor == editor_2._consTransformation_3)
    { IStrategoTerm change = term.getSubterm(1);
      // This case needs Addition(Att(Name(_), DeclType(_), annotations)), with the same MinCard
      // lookup as the first case.
      if(change.getTermType() == IStrategoTerm.APPL && editor_2._consAddition_1 == ((IStrategoAppl)change).getConstructor())
      { IStrategoTerm att = change.getSubterm(0);
        if(att.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl)att).getConstructor())
        { IStrategoTerm name = att.getSubterm(0);
          if(name.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)name).getConstructor())
          { IStrategoTerm attType = att.getSubterm(1);
            if(attType.getTermType() == IStrategoTerm.APPL && editor_2._consDeclType_1 == ((IStrategoAppl)attType).getConstructor())
            { IStrategoTerm annotations = att.getSubterm(2);
              term = get$Att$Ann_0_1.instance.invoke(context, annotations, editor_2.const151);
              if(term != null && term.getTermType() == IStrategoTerm.APPL && editor_2._consMinCard_1 == ((IStrategoAppl)term).getConstructor())
              { IStrategoTerm card = term.getSubterm(0);
                // Only an integer term whose value is exactly 0 passes; a MinCard holding any
                // other integer or a non-integer term is left for the following case.
                if(card.getTermType() == IStrategoTerm.INT && ((IStrategoInt)card).intValue() == 0)
                { IStrategoTerm minCardAnn = term;
                  // The report is made against the MinCard annotation term itself, not against a
                  // resolved location, so no path lookup is needed in this case.
                  term = report$Start_0_1.instance.invoke(context, minCardAnn, editor_2.const235);
                  if(term != null && y_695.value != null)
                  { term = identity_migration_0_0.instance.invoke(context, y_695.value);
                    if(term != null)
                    { term = report$End_0_0.instance.invoke(context, term);
                      if(term != null)
                      { return term;
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
      // Reset so the positive-cardinality case starts from the input again.
      term = original;
    }
    // Addition of a declared-type attribute with a positive minimum cardinality
    if(constructor == editor_2._consTransformation_3)
    { IStrategoTerm transformation = term;
      IStrategoTerm change = term.getSubterm(1);
      if(change.getTermType() == IStrategoTerm.APPL && editor_2._consAddition_1 == ((IStrategoAppl)change).getConstructor())
      { IStrategoTerm att = change.getSubterm(0);
        if(att.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl)att).getConstructor())
        { IStrategoTerm name = att.getSubterm(0);
          if(name.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)name).getConstructor())
          { IStrategoTerm attType = att.getSubterm(1);
            if(attType.getTermType() == IStrategoTerm.APPL && editor_2._consDeclType_1 == ((IStrategoAppl)attType).getConstructor())
            { IStrategoTerm annotations = att.getSubterm(2);
              term = get$Att$Ann_0_1.instance.invoke(context, annotations, editor_2.const151);
              if(term != null && term.getTermType() == IStrategoTerm.APPL && editor_2._consMinCard_1 == ((IStrategoAppl)term).getConstructor())
              { IStrategoTerm minCard = term.getSubterm(0);
                // geq receives the tuple (minCard, editor_2.const0) and succeeds only when minCard
                // is at least that constant; a zero value for which the previous case succeeded
                // has already returned and never gets here.
                term = termFactory.makeTuple(new IStrategoTerm[]{minCard, editor_2.const0});
                term = geq_0_0.instance.invoke(context, term);
                if(term != null)
                { term = report$Start_0_1.instance.invoke(context, transformation, editor_2.const235);
                  if(term != null && y_695.value != null)
                  { term = impossible_migration_0_1.instance.invoke(context, y_695.value, editor_2.const236);
                    if(term != null)
                    { term = report$End_0_0.instance.invoke(context, term);
                      if(term != null)
                      { term = transformation;
                        if(y_695.value != null)
                        { term = y_695.value;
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
      term = original;
    }
    // Substitution of the type of a primitive-typed attribute
    if(constructor == editor_2._consTransformation_3)
    { IStrategoTerm attName = null;
      IStrategoTerm oldType = null;
      IStrategoTerm newType = null;
      IStrategoTerm owner = null;
      IStrategoTerm result = null;
      // This case needs Substitution(newType) as the change; oldType comes from the Name term
      // found at the parent location of the path.
      IStrategoTerm path = term.getSubterm(0);
      IStrategoTerm change = term.getSubterm(1);
      typeChange:
      {
        if(change.getTermType() == IStrategoTerm.APPL && editor_2._consSubstitution_1 == ((IStrategoAppl)change).getConstructor())
        { newType = change.getSubterm(0);
          if(z_695.value != null)
          { term = get$Parent$Location_0_1.instance.invoke(context, z_695.value, path);
            if(term != null && term.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)term).getConstructor())
            { oldType = term.getSubterm(0);
              if(z_695.value != null)
              { term = get$Grand$Grand$Parent$Location_0_1.instance.invoke(context, z_695.value, path);
                if(term != null && term.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl)term).getConstructor())
                { IStrategoTerm name = term.getSubterm(0);
                  if(name.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)name).getConstructor())
                  { attName = name.getSubterm(0);
                    IStrategoTerm attType = term.getSubterm(1);
                    if(attType.getTermType() == IStrategoTerm.APPL && editor_2._consPrimType_1 == ((IStrategoAppl)attType).getConstructor())
                    { IStrategoTerm typeName = attType.getSubterm(0);
                      if(typeName.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)typeName).getConstructor()
                         && (typeName.getSubterm(0) == oldType || oldType.match(typeName.getSubterm(0))) && z_695.value != null)
                      { term = get$Grand$Grand$Grand$Grand$Parent$Location_0_1.instance.invoke(context, z_695.value, path);
                        if(term != null)
                        { owner = term;
                          IStrategoTerm beforeReport = term;
                          term = report$Start_0_1.instance.invoke(context, term, editor_2.const211);
                          migrated:
                          {
                            if(term != null && y_695.value != null)
                            { term = attribute_type_change_migration_0_5.instance.invoke(context, y_695.value, attName, oldType, newType, owner, z_695.value);
                              if(term != null)
                              { result = term;
                                term = report$End_0_0.instance.invoke(context, term);
                                if(term != null)
                                { break migrated;
                                }
                              }
                            }
                            term = beforeReport;
                            TermReference errs = new TermReference();
                            if(errs.value == null)
                            { errs.value = term;
                            }
                            else if(errs.value != term && !errs.value.match(term))
                            { break typeChange;
                            }
                            term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                            if(term == null)
                            { break typeChange;
                            }
                            lifted837 s = new lifted837();
                            s.errsref = errs;
                            term = report_failure_1_0.instance.invoke(context, term, s);
                            if(term == null)
                            { break typeChange;
                            }
                          }
                          // term is set to owner here, but it is replaced by original below
                          // whenever result is still null.
                          term = owner;
                          if(result != null)
                          { return result;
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
      term = original;
    }
    // Substitution of a declared type by one of its super types
    if(constructor == editor_2._consTransformation_3)
    { IStrategoTerm path = term.getSubterm(0);
      IStrategoTerm change = term.getSubterm(1);
      if(change.getTermType() == IStrategoTerm.APPL && editor_2._consSubstitution_1 == ((IStrategoAppl)change).getConstructor())
      { IStrategoTerm newType = change.getSubterm(0);
        if(z_695.value != null)
        { term = get$Parent$Location_0_1.instance.invoke(context, z_695.value, path);
          if(term != null && term.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)term).getConstructor())
          { IStrategoTerm oldType = term.getSubterm(0);
            if(z_695.value != null)
            { term = get$Grand$Grand$Parent$Location_0_1.instance.invoke(context, z_695.value, path);
              if(term != null && term.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl)term).getConstructor())
              { IStrategoTerm name = term.getSubterm(0);
                if(name.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)name).getConstructor())
                { IStrategoTerm attType = term.getSubterm(1);
                  if(attType.getTermType() == IStrategoTerm.APPL && editor_2._consDeclType_1 == ((IStrategoAppl)attType).getConstructor())
                  { IStrategoTerm typeName = attType.getSubterm(0);
                    if(typeName.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)typeName).getConstructor()
                       && (typeName.getSubterm(0) == oldType || oldType.match(typeName.getSubterm(0))) && z_695.value != null)
                    { term = get$Grand$Grand$Grand$Grand$Parent$Location_0_1.instance.invoke(context, z_695.value, path);
                      if(term != null)
                      { IStrategoTerm superLocation = term;
                        // is$Super receives the tuple (newType, oldType), new type first, together
                        // with z_695, and must succeed for the substitution to be treated as an
                        // identity migration.
                        term = termFactory.makeTuple(new IStrategoTerm[]{newType, oldType});
                        term = is$Super_0_1.instance.invoke(context, term, z_695.value);
                        if(term != null)
                        { term = report$Start_0_1.instance.invoke(context, superLocation, editor_2.const213);
                          if(term != null && y_695.value != null)
                          { term = identity_migration_0_0.instance.invoke(context, y_695.value);
                            if(term != null)
                            { term = report$End_0_0.instance.invoke(context, term);
                              if(term != null)
                              { return term;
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
      term = original;
    }
    // Substitution of a primitive type by a declared type, flushing the update cache
    IStrategoTerm beforeConvert = term;
    { IStrategoTerm path = null;
      IStrategoTerm declTypeName = null;
      IStrategoTerm primTypeName = null;
      // typeRef, targetNameRef and nameRef are TermReference objects rather than plain locals
      // because the same objects are handed to the lifted839 instance passed to object$Conveyor,
      // which can then read the values bound here.
      TermReference typeRef = new TermReference();
      TermReference targetNameRef = new TermReference();
      IStrategoTerm owner = null;
      TermReference nameRef = new TermReference();
      IStrategoTerm result = null;
      IStrategoTerm location = null;
      IStrategoTerm newTypeName = null;
      IStrategoTerm ownerTypeName = null;
      IStrategoTerm reported = null;
      toDeclType:
      {
        // This case needs Transformation(path, Substitution(DeclType(Name(declTypeName))), _).
        if(term.getTermType() == IStrategoTerm.APPL && editor_2._consTransformation_3 == ((IStrategoAppl)term).getConstructor())
        { path = term.getSubterm(0);
          IStrategoTerm change = term.getSubterm(1);
          if(change.getTermType() == IStrategoTerm.APPL && editor_2._consSubstitution_1 == ((IStrategoAppl)change).getConstructor())
          { IStrategoTerm declType = change.getSubterm(0);
            if(declType.getTermType() == IStrategoTerm.APPL && editor_2._consDeclType_1 == ((IStrategoAppl)declType).getConstructor())
            { IStrategoTerm declName = declType.getSubterm(0);
              if(declName.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)declName).getConstructor())
              { declTypeName = declName.getSubterm(0);
                if(z_695.value != null)
                { location = z_695.value;
                  // Here the parent location itself must be Att(Name(n), PrimType(Name(p)), _),
                  // one level closer to the path than in the earlier substitution cases.
                  term = get$Parent$Location_0_1.instance.invoke(context, location, path);
                  if(term != null && term.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl)term).getConstructor())
                  { IStrategoTerm attName = term.getSubterm(0);
                    if(attName.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)attName).getConstructor())
                    { if(nameRef.value == null)
                      { nameRef.value = attName.getSubterm(0);
                      }
                      else if(nameRef.value != attName.getSubterm(0) && !nameRef.value.match(attName.getSubterm(0)))
                      { break toDeclType;
                      }
                      IStrategoTerm attType = term.getSubterm(1);
                      if(attType.getTermType() == IStrategoTerm.APPL && editor_2._consPrimType_1 == ((IStrategoAppl)attType).getConstructor())
                      { IStrategoTerm primName = attType.getSubterm(0);
                        if(primName.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)primName).getConstructor())
                        { primTypeName = primName.getSubterm(0);
                          // owner is the location three levels up from the path; a null result
                          // abandons the case without reporting.
                          term = get$Grand$Grand$Parent$Location_0_1.instance.invoke(context, location, path);
                          if(term != null)
                          { owner = term;
                            // get$Type resolves declTypeName at the location, and the found type
                            // is bound in typeRef as the declared type the primitive attribute is
                            // converted to.
                            term = get$Type_0_1.instance.invoke(context, location, declTypeName);
                            if(term != null)
                            { if(typeRef.value == null)
                              { typeRef.value = term;
                              }
                              else if(typeRef.value != term && !typeRef.value.match(term))
                              { break toDeclType;
                              }
                              if(typeRef.value != null)
                              { term = get$Att$Of$Type_0_2.instance.invoke(context, typeRef.value, primTypeName, z_695.value);
                                if(term != null)
                                { term = getfirst_1_0.instance.invoke(context, term, lifted838.instance);
                                  if(term != null && term.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl)term).getConstructor())
                                  { IStrategoTerm targetName = term.getSubterm(0);
                                    if(targetName.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)targetName).getConstructor())
                                    { if(targetNameRef.value == null)
                                      { targetNameRef.value = targetName.getSubterm(0);
                                      }
                                      else if(targetNameRef.value != targetName.getSubterm(0) && !targetNameRef.value.match(targetName.getSubterm(0)))
                                      { break toDeclType;
                                      }
                                      if(typeRef.value != null)
                                      { term = type$Name_0_0.instance.invoke(context, typeRef.value);
                                        if(term != null)
                                        { newTypeName = term;
                                          term = type$Name_0_0.instance.invoke(context, owner);
                                          if(term != null)
                                          { ownerTypeName = term;
                                            if(nameRef.value != null)
                                            { term = termFactory.makeListCons(editor_2.const214, termFactory.makeListCons(ownerTypeName, termFactory.makeListCons(editor_2.const185, termFactory.makeListCons(nameRef.value, (IStrategoList)editor_2.constCons23))));
                                              term = concat_strings_0_0.instance.invoke(context, term);
                                              if(term != null)
                                              { term = report$Start_0_1.instance.invoke(context, newTypeName, term);
                                                if(term != null)
                                                { reported = term;
                                                  IStrategoTerm beforeReport = term;
                                                  converted:
                                                  {
                                                    if(y_695.value != null)
                                                    { term = y_695.value;
                                                      // The conversion object gets the references
                                                      // themselves, including z_695, so it sees the
                                                      // bindings made above and any later change to those
                                                      // references.
                                                      lifted839 conversion = new lifted839();
                                                      conversion.typeRef = typeRef;
                                                      conversion.targetNameRef = targetNameRef;
                                                      conversion.nameRef = nameRef;
                                                      conversion.locationRef = z_695;
                                                      // object$Conveyor takes the current migration as
                                                      // input, the conversion object, _Id,
                                                      // flush$Update$Cache_0_0 and _Id as strategies, and
                                                      // the current migration, owner, z_695 and the
                                                      // attribute name as terms.
                                                      term = object$Conveyor_4_4.instance.invoke(context, term, conversion, _Id.instance, flush$Update$Cache_0_0.instance, _Id.instance, y_695.value, owner, z_695.value, nameRef.value);
                                                      if(term != null)
                                                      { result = term;
                                                        break converted;
                                                      }
                                                    }
                                                    // Failure path, reached only when y_695 is null or
                                                    // object$Conveyor failed; it reports against the
                                                    // output of report$Start.
                                                    term = beforeReport;
                                                    TermReference errs = new TermReference();
                                                    if(errs.value == null)
                                                    { errs.value = term;
                                                    }
                                                    else if(errs.value != term && !errs.value.match(term))
                                                    { break toDeclType;
                                                    }
                                                    term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                                                    if(term == null)
                                                    { break toDeclType;
                                                    }
                                                    lifted845 s = new lifted845();
                                                    s.errsref = errs;
                                                    term = report_failure_1_0.instance.invoke(context, term, s);
                                                    if(term == null)
                                                    { break toDeclType;
                                                    }
                                                  }
                                                  term = reported;
                                                  if(result != null)
                                                  { term = report$End_0_0.instance.invoke(context, result);
                                                    if(term != null)
                                                    { return term;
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
    }
    // term is restored so the next block sees the same input as this one did.
    term = beforeConvert;
    // Substitution of a primitive type by a declared type
    IStrategoTerm beforeSecondConvert = term;
    { IStrategoTerm path = null;
      IStrategoTerm declTypeName = null;
      IStrategoTerm primTypeName = null;
      TermReference typeRef = new TermReference();
      TermReference targetNameRef = new TermReference();
      IStrategoTerm owner = null;
      TermReference nameRef = new TermReference();
      IStrategoTerm result = null;
      IStrategoTerm location = null;
      IStrategoTerm newTypeName = null;
      IStrategoTerm ownerTypeName = null;
      IStrategoTerm reported = null;
      toDeclType:
      {
        if(term.getTermType() == IStrategoTerm.APPL && editor_2._consTransformation_3 == ((IStrategoAppl)term).getConstructor())
        { path = term.getSubterm(0);
          IStrategoTerm change = term.getSubterm(1);
          if(change.getTermType() == IStrategoTerm.APPL && editor_2._consSubstitution_1 == ((IStrategoAppl)change).getConstructor())
          { IStrategoTerm declType = change.getSubterm(0);
            if(declType.getTermType() == IStrategoTerm.APPL && editor_2._consDeclType_1 == ((IStrategoAppl)declType).getConstructor())
            { IStrategoTerm declName = declType.getSubterm(0);
              if(declName.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)declName).getConstructor())
              { declTypeName = declName.getSubterm(0);
                if(z_695.value != null)
                { location = z_695.value;
                  term = get$Parent$Location_0_1.instance.invoke(context, location, path);
                  if(term != null && term.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl)term).getConstructor())
                  { IStrategoTerm attName = term.getSubterm(0);
                    if(attName.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)attName).getConstructor())
                    { if(nameRef.value == null)
                      { nameRef.value = attName.getSubterm(0);
                      }
                      else if(nameRef.value != attName.getSubterm(0) && !nameRef.value.match(attName.getSubterm(0)))
                      { break toDeclType;
                      }
                      IStrategoTerm attType = term.getSubterm(1);
                      if(attType.getTermType() == IStrategoTerm.APPL && editor_2._consPrimType_1 == ((IStrategoAppl)attType).getConstructor())
                      { IStrategoTerm primName = attType.getSubterm(0);
                        if(primName.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)primName).getConstructor())
                        { primTypeName = primName.getSubterm(0);
                          term = get$Grand$Grand$Parent$Location_0_1.instance.invoke(context, location, path);
                          if(term != null)
                          { owner = term;
                            // As above, typeRef is bound to the declared type found at the
                            // location and later read through the shared reference.
                            term = get$Type_0_1.instance.invoke(context, location, declTypeName);
                            if(term != null)
                            { if(typeRef.value == null)
                              { typeRef.value = term;
                              }
                              else if(typeRef.value != term && !typeRef.value.match(term))
                              { break toDeclType;
                              }
                              if(typeRef.value != null)
                              { term = get$Att$Of$Type_0_2.instance.invoke(context, typeRef.value, primTypeName, z_695.value);
                                if(term != null)
                                { term = getfirst_1_0.instance.invoke(context, term, lifted846.instance);
                                  if(term != null && term.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl)term).getConstructor())
                                  { IStrategoTerm targetName = term.getSubterm(0);
                                    if(targetName.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)targetName).getConstructor())
                                    { if(targetNameRef.value == null)
                                      { targetNameRef.value = targetName.getSubterm(0);
                                      }
                                      else if(targetNameRef.value != targetName.getSubterm(0) && !targetNameRef.value.match(targetName.getSubterm(0)))
                                      { break toDeclType;
                                      }
                                      if(typeRef.value != null)
                                      { term = type$Name_0_0.instance.invoke(context, typeRef.value);
                                        if(term != null)
                                        { newTypeName = term;
                                          term = type$Name_0_0.instance.invoke(context, owner);
                                          if(term != null)
                                          { ownerTypeName = term;
                                            if(nameRef.value != null)
                                            { term = termFactory.makeListCons(editor_2.const215, termFactory.makeListCons(ownerTypeName, termFactory.makeListCons(editor_2.const185, termFactory.makeListCons(nameRef.value, (IStrategoList)editor_2.constCons23))));
                                              term = concat_strings_0_0.instance.invoke(context, term);
                                              if(term != null)
                                              { term = report$Start_0_1.instance.invoke(context, newTypeName, term);
                                                if(term != null)
                                                { reported = term;
                                                  IStrategoTerm beforeReport = term;
                                                  converted:
                                                  {
                                                    if(y_695.value != null)
                                                    { term = y_695.value;
                                                      lifted847 conversion = new lifted847();
                                                      conversion.typeRef = typeRef;
                                                      conversion.targetNameRef = targetNameRef;
                                                      conversion.nameRef = nameRef;
                                                      conversion.locationRef = z_695;
                                                      // lifted850 fills the strategy slot that held
                                                      // flush$Update$Cache_0_0 in the previous block;
                                                      // every other argument is the same.
                                                      term = object$Conveyor_4_4.instance.invoke(context, term, conversion, _Id.instance, lifted850.instance, _Id.instance, y_695.value, owner, z_695.value, nameRef.value);
                                                      if(term != null)
                                                      { result = term;
                                                        break converted;
                                                      }
                                                    }
                                                    term = beforeReport;
                                                    TermReference errs = new TermReference();
                                                    if(errs.value == null)
                                                    { errs.value = term;
                                                    }
                                                    else if(errs.value != term && !errs.value.match(term))
                                                    { break toDeclType;
                                                    }
                                                    term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                                                    if(term == null)
                                                    { break toDeclType;
                                                    }
                                                    lifted852 s = new lifted852();
                                                    s.errsref = errs;
                                                    // A failing report_failure abandons this block; a
                                                    // succeeding one leads on with result still null, so
                                                    // nothing is returned.
                                                    term = report_failure_1_0.instance.invoke(context, term, s);
                                                    if(term == null)
                                                    { break toDeclType;
                                                    }
                                                  }
                                                  term = reported;
                                                  if(result != null)
                                                  { term = report$End_0_0.instance.invoke(context, result);
                                                    if(term != null)
                                                    { return term;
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
    }
    // term is restored for the list and root cases that follow.
    term = beforeSecondConvert;
    IStrategoTerm beforeList = term;
    // The constructor is recomputed from the restored input, because term may have been reassigned
    // inside the previous two blocks.
    IStrategoConstructor listConstructor = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
    // an empty transformation list leaves the migration unchanged
    if(listConstructor == editor_2._consTransformationList_1)
    { IStrategoTerm transformations = term.getSubterm(0);
      // Returns the current migration unchanged; a TransformationList whose subterm is not a list,
      // or a null y_695, falls to the next case.
      if(transformations.getTermType() == IStrategoTerm.LIST && ((IStrategoList)transformations).isEmpty() && y_695.value != null)
      { term = y_695.value;
        return term;
      }
      term = beforeList;
    }
    // migrate the head, transform the location, then migrate the tail
    if(listConstructor == editor_2._consTransformationList_1)
    { IStrategoTerm transformations = term.getSubterm(0);
      nextTransformation:
      {
        if(transformations.getTermType() == IStrategoTerm.LIST && !((IStrategoList)transformations).isEmpty())
        { IStrategoTerm head = ((IStrategoList)transformations).head();
          IStrategoTerm tail = ((IStrategoList)transformations).tail();
          term = head;
          // The head is migrated by recursing into migrate_0_2 with the current migration and
          // location, in the same argument order used for the tail below.
          term = migrate_0_2.instance.invoke(context, term, y_695.value, z_695.value);
          if(term == null)
          { term = errf_0_1.instance.invoke(context, head, editor_2.const222);
            if(term == null)
            { break nextTransformation;
            }
          }
          IStrategoTerm newMigration = term;
          term = head;
          // transform maps the current location through the head transformation, so the tail is
          // resolved against the location after the head has been applied.
          term = transform_0_1.instance.invoke(context, term, z_695.value);
          if(term == null)
          { term = errf_0_1.instance.invoke(context, head, editor_2.const223);
            if(term == null)
            { break nextTransformation;
            }
          }
          IStrategoTerm newLocation = term;
          // For [t1, t2] with migration M0 and location L0, t1 gives M1 and L1, the call on [t2]
          // receives M1 and L1, and the two terms it derives from t2 are passed on to the call for
          // the empty tail.
          term = termFactory.makeAppl(editor_2._consTransformationList_1, new IStrategoTerm[]{tail});
          term = migrate_0_2.instance.invoke(context, term, newMigration, newLocation);
          // If the call on the tail fails, the whole list case fails and term is restored; no
          // error is reported for it here.
          if(term != null)
          { return term;
          }
        }
      }
      term = beforeList;
    }
    // identity transformation at the root
    if(listConstructor == editor_2._consTransformation_3)
    { IStrategoTerm path = term.getSubterm(0);
      if(path.getTermType() == IStrategoTerm.APPL && editor_2._consAPath_1 == ((IStrategoAppl)path).getConstructor())
      { IStrategoTerm root = path.getSubterm(0);
        if(root.getTermType() == IStrategoTerm.APPL && editor_2._consRootPath_0 == ((IStrategoAppl)root).getConstructor())
        { IStrategoTerm change = term.getSubterm(1);
          if(change.getTermType() == IStrategoTerm.APPL && editor_2._consIdentity_0 == ((IStrategoAppl)change).getConstructor() && y_695.value != null)
          { term = identity_migration_0_0.instance.invoke(context, y_695.value);
            if(term != null)
            { IStrategoTerm migration = term;
              term = report$Start_0_1.instance.invoke(context, migration, editor_2.const224);
              if(term != null)
              { term = report$End_0_0.instance.invoke(context, term);
                if(term != null)
                { return term;
                }
              }
            }
          }
        }
      }
    }
    // Reached when no case returned; null signals failure of this strategy to the caller.
    return null;
  }
}
//CHECKSTYLE:ON
