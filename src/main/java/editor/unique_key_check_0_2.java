/*
 * Builds one string for an attribute of an entity, but only when the attribute is a
 * primitive-typed Att term whose annotation value looked up with editor_2.const152 converts to an
 * int equal to editor_2.const0, and which also has an annotation found with editor_2.const163. The
 * column name comes from col$Name_0_1, and the table name comes from the table of the entity's
 * ultimate super type. These names are rendered as text seven times, each through the same chain
 * of conversion fallbacks and a string_replace with its own replacement constant. The seven
 * fragments are interleaved with constant strings and concatenated into the result. A step that
 * fails with no fallback jumps to the shared exit, which pops the context frame and returns null.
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
import org.strategoxt.stratego_lib.eq_0_0;
import org.strategoxt.stratego_lib.int_to_string_0_0;
import org.strategoxt.stratego_lib.is_string_0_0;
import org.strategoxt.stratego_lib.real_to_string_0_0;
import org.strategoxt.stratego_lib.report_failure_0_2;
import org.strategoxt.stratego_lib.report_with_failure_0_2;
import org.strategoxt.stratego_lib.string_replace_0_2;

/**
 * Stateless strategy; all data flows through the arguments and locals of invoke.
 */
public class unique_key_check_0_2 extends Strategy 
{ 
  /**
   * Single shared instance used by callers.
   */
  public static unique_key_check_0_2 instance = new unique_key_check_0_2();
 
  /**
   * term is the attribute; schema and entity are term arguments used to resolve names; returns the
   * concatenated string term or null.
   */
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm schema, IStrategoTerm entity)
  {
    ITermFactory termFactory = context.getFactory(); // performance
    context.push("unique_key_check_0_2");
    // The attribute is kept because term is overwritten by every call, and the code repeatedly
    // resets term to the attribute and passes it to the report strategies.
    IStrategoTerm attribute = term;
    IStrategoTerm keyValue = null;
    IStrategoTerm columnName = null;
    IStrategoTerm tableName = null;
    IStrategoTerm tableText1;
    IStrategoTerm columnText1;
    IStrategoTerm columnText2;
    IStrategoTerm tableText2;
    IStrategoTerm tableText3;
    IStrategoTerm columnText3;
    // Any break out of this labelled block lands on popOnFailure, so it works as the single
    // failure exit.
    annoineq0instantiate:
    {
      // The attribute must be an Att application whose subterm 1 is a PrimType; any other shape
      // skips everything and fails.
      if(term.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl)term).getConstructor())
      {
        IStrategoTerm type = term.getSubterm(1);
        if(type.getTermType() == IStrategoTerm.APPL && editor_2._consPrimType_1 == ((IStrategoAppl)type).getConstructor())
        {
          IStrategoTerm annotations = term.getSubterm(2);
          // Subterm 2 holds the annotations; the value found with editor_2.const152 must also pass
          // make_int_0_0, or keyValue stays null.
          term = get$Att$Ann$Value_0_1.instance.invoke(context, annotations, editor_2.const152);
          if((term != null && (term = make_int_0_0.instance.invoke(context, term)) != null))
          {
            keyValue = term;
          }
          else
          {
            term = attribute;
            // On a missing or non-integer value, the current stack frame names are collected and
            // passed to report_with_failure_0_2 with editor_2.const198; if either call returns
            // null the strategy fails at once.
            term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
            if(term == null) break annoineq0instantiate;
            term = report_with_failure_0_2.instance.invoke(context, attribute, editor_2.const198, term);
            if(term == null) break annoineq0instantiate;
          }
          // If the report returned a term, keyValue is still null, so the guard below is skipped
          // and the strategy fails anyway.
          term = attribute;
          if(keyValue != null)
          {
            // eq_0_0 succeeds only if both tuple elements are equal, so the key value must match
            // editor_2.const0 exactly, for example 3 against a different constant fails.
            term = termFactory.makeTuple(new IStrategoTerm[]{keyValue, editor_2.const0});
            term = eq_0_0.instance.invoke(context, term);
            if(term != null)
            {
              // Only success matters here: the annotation found with editor_2.const163 is
              // discarded because term is reset to the attribute right after.
              term = get$Att$Ann_0_1.instance.invoke(context, attribute, editor_2.const163);
              if(term != null)
              {
                term = attribute;
                // The column name is taken from the attribute, but the table name comes from the
                // entity's ultimate super type, not from the entity itself; if the reporting
                // branch is taken instead, columnName or tableName may stay null and the later
                // null guards send control to failure.
                term = col$Name_0_1.instance.invoke(context, attribute, schema);
                // column and table name, or report the failure with the current stack
                if((term != null && (columnName = term) != null && (term = get$Ultimate$Super$Type_0_1.instance.invoke(context, entity, schema)) != null && (term = table$Name_0_1.instance.invoke(context, term, schema)) != null && (tableName = term) != null || (term = attribute) != null && (term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS)) != null && (term = report_with_failure_0_2.instance.invoke(context, attribute, editor_2.const198, term)) != null))
                {
                  term = attribute;
                  // Guards against the reporting path above having left tableName unset.
                  if(tableName != null)
                  {
                    term = tableName;
                    term = concat_strings_0_0.instance.invoke(context, term);
                    // Conversion order for a name: concat_strings on a list of strings, else the
                    // name if it is already a string, else int_to_string, else real_to_string.
                    // Only if all four fail are the stack frame names fetched; the list must be
                    // non-empty, its first frame is dropped with tail, and report_failure_0_2 is
                    // called with editor_2.const199 and the name.
                    if(term != null || (term = tableName) != null && (term = is_string_0_0.instance.invoke(context, term)) != null || (term = tableName) != null && (term = int_to_string_0_0.instance.invoke(context, term)) != null || (term = tableName) != null && (term = real_to_string_0_0.instance.invoke(context, term)) != null || (term = tableName) != null && (term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS)) != null && term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty() && (term = ((IStrategoList)term).tail()) != null && (term = report_failure_0_2.instance.invoke(context, term, editor_2.const199, tableName)) != null)
                    {
                      // Each of the seven renderings calls string_replace with editor_2.const6 and
                      // a different constant (const175 here), so the same name can produce
                      // different text in each fragment.
                      term = string_replace_0_2.instance.invoke(context, term, editor_2.const6, editor_2.const175);
                      if(term != null)
                      {
                        // First table fragment; with the column fragments that follow, the order
                        // is table, column, column, table, table, column, column.
                        tableText1 = term;
                        term = attribute;
                        if(columnName != null)
                        {
                          term = columnName;
                          term = concat_strings_0_0.instance.invoke(context, term);
                          // Same fallback chain as for the table name, now applied to columnName.
                          if(term != null || (term = columnName) != null && (term = is_string_0_0.instance.invoke(context, term)) != null || (term = columnName) != null && (term = int_to_string_0_0.instance.invoke(context, term)) != null || (term = columnName) != null && (term = real_to_string_0_0.instance.invoke(context, term)) != null || (term = columnName) != null && (term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS)) != null && term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty() && (term = ((IStrategoList)term).tail()) != null && (term = report_failure_0_2.instance.invoke(context, term, editor_2.const199, columnName)) != null)
                          {
                            // The column text is built with editor_2.const200 as the replacement
                            // constant, giving the first column fragment.
                            term = string_replace_0_2.instance.invoke(context, term, editor_2.const6, editor_2.const200);
                            if(term != null)
                            {
                              columnText1 = term;
                              term = attribute;
                              if(columnName != null)
                              {
                                term = columnName;
                                term = concat_strings_0_0.instance.invoke(context, term);
                                if(term != null || (term = columnName) != null && (term = is_string_0_0.instance.invoke(context, term)) != null || (term = columnName) != null && (term = int_to_string_0_0.instance.invoke(context, term)) != null || (term = columnName) != null && (term = real_to_string_0_0.instance.invoke(context, term)) != null || (term = columnName) != null && (term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS)) != null && term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty() && (term = ((IStrategoList)term).tail()) != null && (term = report_failure_0_2.instance.invoke(context, term, editor_2.const199, columnName)) != null)
                                {
                                  // The second column fragment uses editor_2.const201, so
                                  // columnText1 and columnText2 can differ though both come from
                                  // columnName.
                                  term = string_replace_0_2.instance.invoke(context, term, editor_2.const6, editor_2.const201);
                                  if(term != null)
                                  {
                                    columnText2 = term;
                                    term = attribute;
                                    if(tableName != null)
                                    {
                                      term = tableName;
                                      term = concat_strings_0_0.instance.invoke(context, term);
                                      if(term != null || (term = tableName) != null && (term = is_string_0_0.instance.invoke(context, term)) != null || (term = tableName) != null && (term = int_to_string_0_0.instance.invoke(context, term)) != null || (term = tableName) != null && (term = real_to_string_0_0.instance.invoke(context, term)) != null || (term = tableName) != null && (term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS)) != null && term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty() && (term = ((IStrategoList)term).tail()) != null && (term = report_failure_0_2.instance.invoke(context, term, editor_2.const199, tableName)) != null)
                                      {
                                        // The second table fragment uses editor_2.const29.
                                        term = string_replace_0_2.instance.invoke(context, term, editor_2.const6, editor_2.const29);
                                        if(term != null)
                                        {
                                          tableText2 = term;
                                          term = attribute;
                                          if(tableName != null)
                                          {
                                            term = tableName;
                                            term = concat_strings_0_0.instance.invoke(context, term);
                                            if(term != null || (term = tableName) != null && (term = is_string_0_0.instance.invoke(context, term)) != null || (term = tableName) != null && (term = int_to_string_0_0.instance.invoke(context, term)) != null || (term = tableName) != null && (term = real_to_string_0_0.instance.invoke(context, term)) != null || (term = tableName) != null && (term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS)) != null && term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty() && (term = ((IStrategoList)term).tail()) != null && (term = report_failure_0_2.instance.invoke(context, term, editor_2.const199, tableName)) != null)
                                            {
                                              // The third table fragment uses editor_2.const202.
                                              term = string_replace_0_2.instance.invoke(context, term, editor_2.const6, editor_2.const202);
                                              if(term != null)
                                              {
                                                tableText3 = term;
                                                term = attribute;
                                                if(columnName != null)
                                                {
                                                  term = columnName;
                                                  term = concat_strings_0_0.instance.invoke(context, term);
                                                  if(term != null || (term = columnName) != null && (term = is_string_0_0.instance.invoke(context, term)) != null || (term = columnName) != null && (term = int_to_string_0_0.instance.invoke(context, term)) != null || (term = columnName) != null && (term = real_to_string_0_0.instance.invoke(context, term)) != null || (term = columnName) != null && (term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS)) != null && term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty() && (term = ((IStrategoList)term).tail()) != null && (term = report_failure_0_2.instance.invoke(context, term, editor_2.const199, columnName)) != null)
                                                  {
                                                    // The third column fragment uses editor_2.const203.
                                                    term = string_replace_0_2.instance.invoke(context, term, editor_2.const6, editor_2.const203);
                                                    if(term != null)
                                                    {
                                                      columnText3 = term;
                                                      term = attribute;
                                                      if(columnName != null)
                                                      {
                                                        term = columnName;
                                                        term = concat_strings_0_0.instance.invoke(context, term);
                                                        // Seventh and last rendering, of the column name; it
                                                        // is not stored in a local but stays in term and
                                                        // goes straight into the list below.
                                                        if(term != null || (term = columnName) != null && (term = is_string_0_0.instance.invoke(context, term)) != null || (term = columnName) != null && (term = int_to_string_0_0.instance.invoke(context, term)) != null || (term = columnName) != null && (term = real_to_string_0_0.instance.invoke(context, term)) != null || (term = columnName) != null && (term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS)) != null && term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty() && (term = ((IStrategoList)term).tail()) != null && (term = report_failure_0_2.instance.invoke(context, term, editor_2.const199, columnName)) != null)
                                                        {
                                                          // The last column fragment uses editor_2.const173; a
                                                          // null here, like at every nested step, drops
                                                          // through all the closing braces to popOnFailure.
                                                          term = string_replace_0_2.instance.invoke(context, term, editor_2.const6, editor_2.const173);
                                                          if(term != null)
                                                          {
                                                            // The list alternates constant pieces with
                                                            // fragments: const210, table, const185, column,
                                                            // const209, column, const208, table, const207,
                                                            // table, const206, column, const205, column, and
                                                            // then editor_2.constCons35 as the tail, which
                                                            // supplies any trailing pieces.
                                                            term = termFactory.makeListCons(editor_2.const210, termFactory.makeListCons(tableText1, termFactory.makeListCons(editor_2.const185, termFactory.makeListCons(columnText1, termFactory.makeListCons(editor_2.const209, termFactory.makeListCons(columnText2, termFactory.makeListCons(editor_2.const208, termFactory.makeListCons(tableText2, termFactory.makeListCons(editor_2.const207, termFactory.makeListCons(tableText3, termFactory.makeListCons(editor_2.const206, termFactory.makeListCons(columnText3, termFactory.makeListCons(editor_2.const205, termFactory.makeListCons(term, (IStrategoList)editor_2.constCons35))))))))))))));
                                                            // Joins every element of that list, in order, into
                                                            // one string.
                                                            term = concat_strings_0_0.instance.invoke(context, term);
                                                            if(term != null)
                                                            {
                                                              // Replaces the result's annotations with the list
                                                              // editor_2.constNil0 before returning it.
                                                              term = termFactory.annotateTerm(term, Term.checkListAnnos(termFactory, editor_2.constNil0));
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
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // Reached by every break from the labelled block and by any nested step that returned null;
    // null tells the caller this strategy failed.
    context.popOnFailure();
    return null;
  }
}
