/*
 * Builds one output string for a plural attribute and passes it to the emit strategy. invoke first
 * checks that the input term has exactly two constructor arguments and that the attribute argument
 * has the form Att(Name(name), body, _). When either check fails, it hands the failed term to
 * report_failure_1_0, and a null result from that call ends the strategy. It then turns the input,
 * name and body into a list with atts$To$String_0_2, removes duplicates, resets an index and maps
 * each element with lifted877, which shares the constructor, first-argument and attribute
 * references. The mapped list is joined, wrapped in constants around the table name from
 * get$Table$Name_0_1, concatenated and emitted; every failing path returns null after
 * popOnFailure.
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
import org.strategoxt.stratego_lib.make_set_0_0;
import org.strategoxt.stratego_lib.map_1_0;
import org.strategoxt.stratego_lib.report_failure_1_0;
import org.strategoxt.stratego_lib.separate_by_0_1;

public class generate$Plural$Sql$Single$Att_1_3 extends Strategy 
{ 
  public static generate$Plural$Sql$Single$Att_1_3 instance = new generate$Plural$Sql$Single$Att_1_3();

  /**
   * The term is the two-argument input; refAttribute is the Att term; emit receives the finished
   * string, and its result becomes the result of this method.
   */
  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy emit, IStrategoTerm arg1, IStrategoTerm refAttribute, IStrategoTerm arg3)
  {
    ITermFactory termFactory = context.getFactory();
    // The attribute is wrapped in a TermReference so that the lifted877 closure built later reads
    // the same binding.
    TermReference attribute = new TermReference(refAttribute);
    // This pushes a frame named for the strategy; each return below pops it with popOnSuccess or
    // popOnFailure, so the context stack stays balanced.
    context.push("generatePluralSqlSingleAtt_1_3");
    IStrategoTerm input = null;
    IStrategoTerm attName = null;
    IStrategoTerm attBody = null;
    // firstArg and constructor are bound below from the input term, then shared with lifted877 and
    // get$Table$Name_0_1.
    TermReference firstArg = new TermReference();
    TermReference constructor = new TermReference();
    IStrategoTerm original = null;
    IStrategoTerm saved = null;
    IStrategoTerm attSet = null;
    // original and input keep the untouched input, because term is reassigned throughout matching
    // and reporting.
    original = term;
    IStrategoTerm backup = term;
    input = term;
    // The constructor name is read before the match so it can be bound into constructor and later
    // used to look up the table name.
    IStrategoTerm cons = context.invokePrimitive("SSL_get_constructor", term, Term.NO_STRATEGIES, new IStrategoTerm[] { term });
    failure:
    {
      argsChecked:
      {
        argsMismatch:
        {
          if (constructor.value == null)
          {
            constructor.value = cons;
          }
          else if (constructor.value != cons && !constructor.value.match(cons))
          {
            break argsMismatch;
          }
          // the input must be a constructor application with exactly two arguments
          IStrategoTerm args = context.invokePrimitive("SSL_get_arguments", term, Term.NO_STRATEGIES, new IStrategoTerm[] { term });
          if (args.getTermType() == IStrategoTerm.LIST && !((IStrategoList) args).isEmpty())
          {
            if (firstArg.value == null)
            {
              firstArg.value = ((IStrategoList) args).head();
            }
            else if (firstArg.value != ((IStrategoList) args).head() && !firstArg.value.match(((IStrategoList) args).head()))
            {
              break argsMismatch;
            }
            IStrategoTerm rest = ((IStrategoList) args).tail();
            if (rest.getTermType() == IStrategoTerm.LIST && !((IStrategoList) rest).isEmpty())
            {
              IStrategoTerm restTail = ((IStrategoList) rest).tail();
              if (restTail.getTermType() == IStrategoTerm.LIST && ((IStrategoList) restTail).isEmpty())
              {
                // With exactly two arguments, the code skips the failure report and goes on to the
                // attribute check.
                break argsChecked;
              }
            }
          }
        }
        // This point is reached only on a mismatch: the input is restored so that it can be
        // reported along with the current stack frame names.
        term = backup;
        TermReference failedTerm = new TermReference();
        if (failedTerm.value == null)
        {
          failedTerm.value = term;
        }
        else if (failedTerm.value != term && !failedTerm.value.match(term))
        {
          break failure;
        }
        // report_failure_1_0 gets the frame names as its term and the failed input through the
        // lifted875 field.
        term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
        if (term == null)
        {
          break failure;
        }
        lifted875 reportFailure = new lifted875();
        reportFailure.k_423 = failedTerm;
        term = report_failure_1_0.instance.invoke(context, term, reportFailure);
        if (term == null)
        {
          break failure;
        }
      }
      // Processing resumes from the original input once the argument check has passed or its
      // report has returned non-null.
      term = original;
      saved = original;
      IStrategoTerm attributeBackup = term;
      IStrategoTerm nameTerm;
      // the attribute must have the form Att(Name(name), body, _)
      if (attribute.value != null && (term = attribute.value).getTermType() == IStrategoTerm.APPL
          && editor_2._consAtt_3 == ((IStrategoAppl) term).getConstructor()
          && (nameTerm = term.getSubterm(0)).getTermType() == IStrategoTerm.APPL
          && editor_2._consName_1 == ((IStrategoAppl) nameTerm).getConstructor())
      {
        // attName and attBody feed atts$To$String_0_2 below; the third subterm of Att is not read.
        attName = nameTerm.getSubterm(0);
        attBody = term.getSubterm(1);
      }
      else
      {
        // The attribute did not match, so it is reported the same way as a bad input, through
        // lifted876.
        term = attributeBackup;
        TermReference failedAttribute = new TermReference();
        if (failedAttribute.value == null)
        {
          failedAttribute.value = term;
        }
        else if (failedAttribute.value != term && !failedAttribute.value.match(term))
        {
          break failure;
        }
        term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
        if (term == null)
        {
          break failure;
        }
        lifted876 reportAttributeFailure = new lifted876();
        reportAttributeFailure.m_423 = failedAttribute;
        term = report_failure_1_0.instance.invoke(context, term, reportAttributeFailure);
        if (term == null)
        {
          break failure;
        }
      }
      term = saved;
      if (input != null)
      {
        // The attribute string list is built from the original input rather than from the
        // attribute term.
        term = atts$To$String_0_2.instance.invoke(context, input, attName, attBody);
        if (term != null)
        {
          // make_set_0_0 removes duplicates, so each distinct element is mapped once.
          term = make_set_0_0.instance.invoke(context, term);
          if (term != null)
          {
            attSet = term;
            // reset$Index_0_0 only has to succeed; its result is dropped and the deduplicated list
            // is restored before mapping.
            term = reset$Index_0_0.instance.invoke(context, term);
            if (term != null)
            {
              term = attSet;
              // lifted877 gets the references to firstArg, constructor and attribute, so every
              // element sees the bindings made above.
              lifted877 mapAtt = new lifted877();
              mapAtt.h_423 = firstArg;
              mapAtt.i_423 = constructor;
              mapAtt.c_423 = attribute;
              term = map_1_0.instance.invoke(context, term, mapAtt);
              if (term != null)
              {
                IStrategoTerm mappedBackup = term;
                IStrategoTerm mapped = null;
                mapped = term;
                // nothing to generate for an empty list
                if (term.getTermType() == IStrategoTerm.LIST && ((IStrategoList) term).isEmpty())
                {
                  term = mapped;
                  // An empty mapping returns the constant editor_2.const2 and never calls emit.
                  term = editor_2.const2;
                  context.popOnSuccess();
                  return term;
                }
                term = mappedBackup;
                IStrategoTerm columns = null;
                IStrategoTerm tableName = null;
                IStrategoTerm separated = null;
                columns = term;
                // separate_by puts const61 between neighbouring elements, e.g. [a, b] becomes [a,
                // const61, b], ready for concatenation.
                term = separate_by_0_1.instance.invoke(context, columns, editor_2.const61);
                if (term != null)
                {
                  separated = term;
                  if (attribute.value != null)
                  {
                    // The table name depends on both the attribute and the constructor of the
                    // input.
                    term = get$Table$Name_0_1.instance.invoke(context, attribute.value, constructor.value);
                    if (term != null)
                    {
                      tableName = term;
                      term = separated;
                      term = concat_strings_0_0.instance.invoke(context, term);
                      if (term != null)
                      {
                        // The list holds const243, the table name, const90, const246, the joined
                        // columns and the constCons36 tail; concatenating it gives the string that
                        // is emitted.
                        term = termFactory.makeListCons(editor_2.const243, termFactory.makeListCons(tableName, termFactory.makeListCons(editor_2.const90, termFactory.makeListCons(editor_2.const246, termFactory.makeListCons(term, (IStrategoList) editor_2.constCons36)))));
                        term = concat_strings_0_0.instance.invoke(context, term);
                        if (term != null)
                        {
                          term = emit.invoke(context, term);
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
            }
          }
        }
      }
    }
    context.popOnFailure();
    return null;
  }
}
