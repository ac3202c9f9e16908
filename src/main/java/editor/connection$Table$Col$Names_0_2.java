/*
 * Computes a pair of names, returned as a tuple (tableName, columnName), for an attribute term of
 * the shape Att(Name(attName), DeclType(Name(typeName)), anns). It first needs an annotation value
 * looked up under editor_2.const422, then takes one of two naming routes. The owner-value route
 * uses that value and typeName, and runs when a const278 annotation is present or when const251 is
 * present and has$Inverse succeeds with inverseEnv. Otherwise the derived route uses type$Name
 * applied to typeEnv, and attName. Each part goes through the same string conversion cascade
 * before constants are concatenated around it, and failures after the pattern match are passed to
 * report_with_failure.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.stratego_lib.concat_strings_0_0;
import org.strategoxt.stratego_lib.int_to_string_0_0;
import org.strategoxt.stratego_lib.is_string_0_0;
import org.strategoxt.stratego_lib.real_to_string_0_0;
import org.strategoxt.stratego_lib.report_failure_0_2;
import org.strategoxt.stratego_lib.report_with_failure_0_2;
import org.strategoxt.stratego_lib.string_replace_0_2;

public class connection$Table$Col$Names_0_2 extends Strategy 
{ 
  /**
   * Shared instance through which callers invoke the strategy; the class keeps no per-call state
   * in fields.
   */
  public static connection$Table$Col$Names_0_2 instance = new connection$Table$Col$Names_0_2();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm inverseEnv, IStrategoTerm typeEnv)
  {
    ITermFactory factory = context.getFactory();
    // Pushes a frame name onto the context's stack; every return below pairs it with popOnSuccess
    // or popOnFailure so the stack stays balanced.
    context.push("connectionTableColNames_0_2");
    IStrategoTerm anns = null;
    IStrategoTerm att = null;
    IStrategoTerm ownerValue = null;
    IStrategoTerm typeName = null;
    IStrategoTerm tableName = null;
    IStrategoTerm attName = null;
    IStrategoTerm columnName = null;
    // term is reused as a scratch register for every intermediate result, so the whole attribute
    // is kept in att for the value lookup, the inverse check and failure reporting.
    att = term;
    // Att(Name(attName), DeclType(Name(typeName)), anns)
    if (term.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl)term).getConstructor())
    {
      IStrategoTerm nameTerm = term.getSubterm(0);
      if (nameTerm.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)nameTerm).getConstructor())
      {
        attName = nameTerm.getSubterm(0);
        IStrategoTerm declType = term.getSubterm(1);
        if (declType.getTermType() == IStrategoTerm.APPL && editor_2._consDeclType_1 == ((IStrategoAppl)declType).getConstructor())
        {
          IStrategoTerm typeNameTerm = declType.getSubterm(0);
          if (typeNameTerm.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)typeNameTerm).getConstructor())
          {
            typeName = typeNameTerm.getSubterm(0);
            anns = term.getSubterm(2);
            // If the const422 annotation value is missing, term becomes null and control skips
            // both naming routes and goes to the failure report below.
            term = get$Att$Ann$Value_0_1.instance.invoke(context, att, editor_2.const422);
            done:
            {
              failed:
              {
                if (term != null)
                {
                  ownerValue = term;
                  // A const278 annotation sends control straight to the owner-value route;
                  // const251 and the inverse are checked only when it is absent.
                  term = get$Att$Ann_0_1.instance.invoke(context, anns, editor_2.const278);
                  if (term == null)
                  {
                    term = get$Att$Ann_0_1.instance.invoke(context, anns, editor_2.const251);
                    // The derived route runs when const251 is absent or has$Inverse fails; only
                    // both succeeding falls through to the owner-value route, as const278 does.
                    if (term == null || (term = has$Inverse_0_1.instance.invoke(context, att, inverseEnv)) == null)
                    {
                      // names derived from the type name and the attribute name
                      term = type$Name_0_0.instance.invoke(context, typeEnv);
                      // type$Name is applied to typeEnv as its input term, and its failure aborts
                      // to the report below.
                      if (term == null)
                        break failed;
                      // convert to a string, reporting a failure with the call stack otherwise
                      IStrategoTerm typeValue = term;
                      // Conversion cascade: concat_strings joins a list of strings, is_string
                      // keeps a plain string, then int_to_string and real_to_string handle
                      // numbers; each try restarts from typeValue because a failed call leaves
                      // term null. An integer 3, for example, fails the first two and becomes "3".
                      term = concat_strings_0_0.instance.invoke(context, term);
                      if (term == null)
                      {
                        term = typeValue;
                        term = is_string_0_0.instance.invoke(context, term);
                        if (term == null)
                        {
                          term = typeValue;
                          term = int_to_string_0_0.instance.invoke(context, term);
                          if (term == null)
                          {
                            term = typeValue;
                            term = real_to_string_0_0.instance.invoke(context, term);
                            if (term == null)
                            {
                              term = typeValue;
                              // When no conversion applies, the call stack's frame names are
                              // fetched for report_failure; an empty or non-list result counts as
                              // failure, so tail is never taken of an empty list.
                              term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                              if (term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
                                break failed;
                              IStrategoTerm callers = ((IStrategoList)term).tail();
                              term = report_failure_0_2.instance.invoke(context, callers, editor_2.const423, typeValue);
                              // If report_failure yields a term, that term continues down the
                              // pipeline in place of the converted string.
                              if (term == null)
                                break failed;
                            }
                          }
                        }
                      }
                      // Replaces occurrences of editor_2.const6 with editor_2.const393 in the
                      // converted string.
                      term = string_replace_0_2.instance.invoke(context, term, editor_2.const6, editor_2.const393);
                      if (term == null)
                        break failed;
                      // Builds the list [const126, converted, ...constCons38] so that one
                      // concat_strings call joins the constant, the converted value and the
                      // strings of constCons38, in that order.
                      term = factory.makeListCons(editor_2.const126, factory.makeListCons(term, (IStrategoList)editor_2.constCons38));
                      term = concat_strings_0_0.instance.invoke(context, term);
                      if (term == null)
                        break failed;
                      // The joined string's annotations are replaced with editor_2.constNil0
                      // before it is stored as the table name.
                      term = factory.annotateTerm(term, Term.checkListAnnos(factory, editor_2.constNil0));
                      tableName = term;
                      term = attName;
                      // attName goes through the same cascade, replacement and concatenation, so
                      // in this route the table and column names are built by identical steps.
                      term = concat_strings_0_0.instance.invoke(context, term);
                      if (term == null)
                      {
                        term = attName;
                        term = is_string_0_0.instance.invoke(context, term);
                        if (term == null)
                        {
                          term = attName;
                          term = int_to_string_0_0.instance.invoke(context, term);
                          if (term == null)
                          {
                            term = attName;
                            term = real_to_string_0_0.instance.invoke(context, term);
                            if (term == null)
                            {
                              term = attName;
                              term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                              if (term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
                                break failed;
                              IStrategoTerm callers = ((IStrategoList)term).tail();
                              term = report_failure_0_2.instance.invoke(context, callers, editor_2.const423, attName);
                              if (term == null)
                                break failed;
                            }
                          }
                        }
                      }
                      term = string_replace_0_2.instance.invoke(context, term, editor_2.const6, editor_2.const393);
                      if (term == null)
                        break failed;
                      term = factory.makeListCons(editor_2.const126, factory.makeListCons(term, (IStrategoList)editor_2.constCons38));
                      term = concat_strings_0_0.instance.invoke(context, term);
                      if (term == null)
                        break failed;
                      term = factory.annotateTerm(term, Term.checkListAnnos(factory, editor_2.constNil0));
                      // Both names are set at this point; break done skips the owner-value route
                      // and the failure report.
                      columnName = term;
                      break done;
                    }
                  }
                  // names derived from the annotation value and the type name
                  term = ownerValue;
                  // The owner-value route converts the const422 annotation value with the same
                  // cascade used for the derived route.
                  term = concat_strings_0_0.instance.invoke(context, term);
                  if (term == null)
                  {
                    term = ownerValue;
                    term = is_string_0_0.instance.invoke(context, term);
                    if (term == null)
                    {
                      term = ownerValue;
                      term = int_to_string_0_0.instance.invoke(context, term);
                      if (term == null)
                      {
                        term = ownerValue;
                        term = real_to_string_0_0.instance.invoke(context, term);
                        if (term == null)
                        {
                          term = ownerValue;
                          term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                          if (term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
                            break failed;
                          IStrategoTerm callers = ((IStrategoList)term).tail();
                          term = report_failure_0_2.instance.invoke(context, callers, editor_2.const423, ownerValue);
                          if (term == null)
                            break failed;
                        }
                      }
                    }
                  }
                  term = string_replace_0_2.instance.invoke(context, term, editor_2.const6, editor_2.const6);
                  if (term == null)
                    break failed;
                  // Here the table name is the converted value followed by the strings of
                  // constCons76, with no constant placed before it.
                  term = factory.makeListCons(term, (IStrategoList)editor_2.constCons76);
                  term = concat_strings_0_0.instance.invoke(context, term);
                  if (term == null)
                    break failed;
                  term = factory.annotateTerm(term, Term.checkListAnnos(factory, editor_2.constNil0));
                  tableName = term;
                  term = typeName;
                  // typeName, the name inside DeclType, yields the column name, joined with
                  // constCons77 in the same way.
                  term = concat_strings_0_0.instance.invoke(context, term);
                  if (term == null)
                  {
                    term = typeName;
                    term = is_string_0_0.instance.invoke(context, term);
                    if (term == null)
                    {
                      term = typeName;
                      term = int_to_string_0_0.instance.invoke(context, term);
                      if (term == null)
                      {
                        term = typeName;
                        term = real_to_string_0_0.instance.invoke(context, term);
                        if (term == null)
                        {
                          term = typeName;
                          term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                          if (term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
                            break failed;
                          IStrategoTerm callers = ((IStrategoList)term).tail();
                          term = report_failure_0_2.instance.invoke(context, callers, editor_2.const423, typeName);
                          if (term == null)
                            break failed;
                        }
                      }
                    }
                  }
                  term = string_replace_0_2.instance.invoke(context, term, editor_2.const6, editor_2.const6);
                  if (term == null)
                    break failed;
                  term = factory.makeListCons(term, (IStrategoList)editor_2.constCons77);
                  term = concat_strings_0_0.instance.invoke(context, term);
                  if (term == null)
                    break failed;
                  term = factory.annotateTerm(term, Term.checkListAnnos(factory, editor_2.constNil0));
                  columnName = term;
                  break done;
                }
              }
              // Reached only through break failed or a missing const422 value; columnName is still
              // null on every such route, so even if reporting succeeds the check below rejects
              // the result and the method returns null.
              term = att;
              // Unlike the conversion failures above, the full frame list is passed here without
              // dropping its first entry.
              term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
              if (term == null)
              {
                context.popOnFailure();
                return null;
              }
              IStrategoTerm frames = term;
              // report_with_failure receives the attribute, editor_2.const426 and the frame list;
              // a null result pops the frame and fails at once.
              term = report_with_failure_0_2.instance.invoke(context, att, editor_2.const426, frames);
              if (term == null)
              {
                context.popOnFailure();
                return null;
              }
            }
            term = att;
            // A tuple is built only when one of the two naming routes has completed and set both
            // names.
            if (tableName != null && columnName != null)
            {
              term = factory.makeTuple(new IStrategoTerm[]{tableName, columnName});
              context.popOnSuccess();
              return term;
            }
          }
        }
      }
    }
    // Reached when any level of the Att(Name, DeclType(Name), anns) pattern does not match, or
    // when reporting returned a term but no names were built.
    context.popOnFailure();
    return null;
  }

}
