/*
 * Processes a pair (type, rest): it matches the type as Type(Name(n), None(), atts) or
 * Type(Name(n), Name(t), atts) to get the type name and table name. It then splits atts into
 * single attributes (kept by lifted864) and plural ones (kept by is$Plural$Att_0_0). The single
 * attributes are mapped with lifted866 and turned into a comma-separated column tuple. Either a
 * failed match or a failed split is handed to report_failure_1_0. Finally on$Type_2_2 runs on rest
 * with lifted869, which shares every binding through TermReferences.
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
import org.strategoxt.lang._Fail;
import org.strategoxt.stratego_lib.concat_strings_0_0;
import org.strategoxt.stratego_lib.debug_1_0;
import org.strategoxt.stratego_lib.filter_1_0;
import org.strategoxt.stratego_lib.map_1_0;
import org.strategoxt.stratego_lib.report_failure_1_0;

public class generate$Sql$Per$Type_1_1 extends Strategy 
{ 
  public static generate$Sql$Per$Type_1_1 instance = new generate$Sql$Per$Type_1_1();

  /**
   * term must be a 2-tuple; arg is passed on unchanged to on$Type_2_2.
   */
  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy emit, IStrategoTerm arg)
  {
    ITermFactory termFactory = context.getFactory();
    context.push("generateSqlPerType_1_1");
    IStrategoTerm atts = null;
    // These TermReferences start unbound and are shared with the lifted866 and lifted869 closures,
    // so values bound here are what those closures read.
    TermReference typeName = new TermReference();
    IStrategoTerm columns = null;
    TermReference singleAtts = new TermReference();
    TermReference columnTuple = new TermReference();
    TermReference rest = new TermReference();
    TermReference pluralAtts = new TermReference();
    TermReference tableName = new TermReference();
    IStrategoTerm type = null;
    IStrategoTerm savedType = null;
    IStrategoTerm savedTypeForAtts = null;
    IStrategoTerm savedTypeForName = null;
    failure:
    {
      // Input that is not a pair fails at once, without any failure report.
      if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
      {
        type = term.getSubterm(0);
        if (rest.value == null)
        {
          rest.value = term.getSubterm(1);
        }
        else if (rest.value != term.getSubterm(1) && !rest.value.match(term.getSubterm(1)))
        {
          break failure;
        }
        term = type;
        savedType = type;
        IStrategoTerm typeBackup = term;
        // The type is kept in two copies so that each pattern attempt and the report can restart
        // from the unchanged term.
        IStrategoTerm namedBackup = term;
        typeMatched:
        {
          noneMismatch:
          {
            // Type(Name(n), None(), atts): the table is named after the type
            if ((term == type || type.match(term)) && term.getTermType() == IStrategoTerm.APPL
                && editor_2._consType_3 == ((IStrategoAppl) term).getConstructor())
            {
              IStrategoTerm nameTerm = term.getSubterm(0);
              if (nameTerm.getTermType() == IStrategoTerm.APPL
                  && editor_2._consName_1 == ((IStrategoAppl) nameTerm).getConstructor())
              {
                if (typeName.value == null)
                {
                  // If this first pattern later fails on its second subterm, typeName stays bound;
                  // the second pattern then compares it with the same subterm of the same term, so
                  // that comparison passes.
                  typeName.value = nameTerm.getSubterm(0);
                }
                else if (typeName.value != nameTerm.getSubterm(0)
                    && !typeName.value.match(nameTerm.getSubterm(0)))
                {
                  break noneMismatch;
                }
                IStrategoTerm tableTerm = term.getSubterm(1);
                if (tableTerm.getTermType() == IStrategoTerm.APPL
                    && editor_2._consNone_0 == ((IStrategoAppl) tableTerm).getConstructor())
                {
                  atts = term.getSubterm(2);
                  // typeName was bound just above, so for example Type(Name("Book"), None(), atts)
                  // gives the table name "Book".
                  if (typeName.value != null)
                  {
                    term = typeName.value;
                    if (tableName.value == null)
                    {
                      tableName.value = term;
                      break typeMatched;
                    }
                    if (tableName.value == term || tableName.value.match(term))
                    {
                      break typeMatched;
                    }
                  }
                }
              }
            }
          }
          term = namedBackup;
          namedMismatch:
          {
            // Type(Name(n), Name(t), atts): the table name is given explicitly
            if ((term == type || type.match(term)) && term.getTermType() == IStrategoTerm.APPL
                && editor_2._consType_3 == ((IStrategoAppl) term).getConstructor())
            {
              IStrategoTerm nameTerm = term.getSubterm(0);
              if (nameTerm.getTermType() == IStrategoTerm.APPL
                  && editor_2._consName_1 == ((IStrategoAppl) nameTerm).getConstructor())
              {
                if (typeName.value == null)
                {
                  typeName.value = nameTerm.getSubterm(0);
                }
                else if (typeName.value != nameTerm.getSubterm(0)
                    && !typeName.value.match(nameTerm.getSubterm(0)))
                {
                  break namedMismatch;
                }
                IStrategoTerm tableTerm = term.getSubterm(1);
                if (tableTerm.getTermType() == IStrategoTerm.APPL
                    && editor_2._consName_1 == ((IStrategoAppl) tableTerm).getConstructor())
                {
                  // For example, Type(Name("Book"), Name("books"), atts) gives the table name
                  // "books" while typeName stays "Book".
                  if (tableName.value == null)
                  {
                    tableName.value = tableTerm.getSubterm(0);
                  }
                  else if (tableName.value != tableTerm.getSubterm(0)
                      && !tableName.value.match(tableTerm.getSubterm(0)))
                  {
                    break namedMismatch;
                  }
                  atts = term.getSubterm(2);
                  break typeMatched;
                }
              }
            }
          }
          // Neither pattern matched; the type is reported, and if report_failure_1_0 returns
          // non-null, the code goes on with atts still null.
          term = typeBackup;
          TermReference failedType = new TermReference();
          if (failedType.value == null)
          {
            failedType.value = term;
          }
          else if (failedType.value != term && !failedType.value.match(term))
          {
            break failure;
          }
          term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
          if (term == null)
          {
            break failure;
          }
          lifted863 reportTypeFailure = new lifted863();
          reportTypeFailure.x_420 = failedType;
          term = report_failure_1_0.instance.invoke(context, term, reportTypeFailure);
          if (term == null)
          {
            break failure;
          }
        }
        term = savedType;
        savedTypeForAtts = savedType;
        IStrategoTerm attsBackup = term;
        attsSplit:
        {
          splitMismatch:
          {
            // split the attributes into single and plural ones and build the column tuple
            if (atts != null)
            {
              // filter_1_0 keeps the elements that lifted864 succeeds on; a null atts from a
              // failed match skips straight to the report.
              term = filter_1_0.instance.invoke(context, atts, lifted864.instance);
              if (term != null)
              {
                if (singleAtts.value == null)
                {
                  singleAtts.value = term;
                }
                else if (singleAtts.value != term && !singleAtts.value.match(term))
                {
                  break splitMismatch;
                }
                if (atts != null)
                {
                  term = filter_1_0.instance.invoke(context, atts, is$Plural$Att_0_0.instance);
                  if (term != null)
                  {
                    if (pluralAtts.value == null)
                    {
                      pluralAtts.value = term;
                    }
                    else if (pluralAtts.value != term && !pluralAtts.value.match(term))
                    {
                      break splitMismatch;
                    }
                    if (singleAtts.value != null)
                    {
                      term = singleAtts.value;
                      // lifted866 reads typeName while it maps each single attribute to a column.
                      lifted866 mapColumn = new lifted866();
                      mapColumn.n_420 = typeName;
                      term = map_1_0.instance.invoke(context, term, mapColumn);
                      if (term != null)
                      {
                        columns = term;
                        IStrategoList columnList = Term.checkListTail(columns);
                        if (columnList != null)
                        {
                          // Three constants come before the columns, e.g. columns [c1, c2] give
                          // [const82, const123, const124, c1, c2] before they are made into a
                          // tuple.
                          term = termFactory.makeListCons(editor_2.const82, termFactory.makeListCons(editor_2.const123, termFactory.makeListCons(editor_2.const124, columnList)));
                          term = make$Comma$Separated$Tuple_0_0.instance.invoke(context, term);
                          if (term != null)
                          {
                            if (columnTuple.value == null)
                            {
                              columnTuple.value = term;
                              break attsSplit;
                            }
                            if (columnTuple.value == term || columnTuple.value.match(term))
                            {
                              break attsSplit;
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
          // This is reached when atts is missing or a filter, map or tuple step failed; it reports
          // the type term.
          term = attsBackup;
          TermReference failedAtts = new TermReference();
          if (failedAtts.value == null)
          {
            failedAtts.value = term;
          }
          else if (failedAtts.value != term && !failedAtts.value.match(term))
          {
            break failure;
          }
          term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
          if (term == null)
          {
            break failure;
          }
          lifted867 reportAttsFailure = new lifted867();
          reportAttsFailure.z_420 = failedAtts;
          term = report_failure_1_0.instance.invoke(context, term, reportAttsFailure);
          if (term == null)
          {
            break failure;
          }
        }
        term = savedTypeForAtts;
        savedTypeForName = savedTypeForAtts;
        // type$Name_0_0 and debug_1_0 with lifted868 only need to succeed; term is reset to the
        // saved type afterwards.
        term = type$Name_0_0.instance.invoke(context, term);
        if (term != null)
        {
          term = debug_1_0.instance.invoke(context, term, lifted868.instance);
          if (term != null)
          {
            term = savedTypeForName;
            // tableName is bound only on a successful type match, so a type that was reported and
            // not matched fails here.
            if ((term == type || type.match(term)) && tableName.value != null)
            {
              // const126 and the table name are concatenated; the strategy goes on only if this
              // succeeds.
              term = termFactory.makeListCons(editor_2.const126, termFactory.makeListCons(tableName.value, (IStrategoList) editor_2.constNil0));
              term = concat_strings_0_0.instance.invoke(context, term);
              if (term != null && rest.value != null)
              {
                term = rest.value;
                // lifted869 gets emit and every shared binding, so the strategy passed to
                // on$Type_2_2 sees the split attributes, the column tuple, rest and the table
                // name.
                lifted869 generateForType = new lifted869();
                generateForType.f_421 = emit;
                generateForType.q_420 = singleAtts;
                generateForType.r_420 = columnTuple;
                generateForType.s_420 = rest;
                generateForType.t_420 = pluralAtts;
                generateForType.u_420 = tableName;
                // on$Type_2_2 runs on rest with lifted869 and _Fail.instance as strategies and
                // with type and arg as term arguments; its result is the result of this strategy.
                term = on$Type_2_2.instance.invoke(context, term, generateForType, _Fail.instance, type, arg);
                if (term != null)
                {
                  context.popOnSuccess();
                  return term;
                }
              }
            }
          }
        }
      }
    }
    context.popOnFailure();
    return null;
  }
}
