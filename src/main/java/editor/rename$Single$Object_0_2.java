/*
 * Renames the first element of a pair (object, table) to a new constructor and stores the result
 * in the table under the object's first argument. The object must have a constructor matching
 * constructor and exactly two arguments. For example, with constructor Foo and newConstructor Bar,
 * the input (Foo(k, v), T) leads to Bar(k, v) being put into T under k, and the put's result is
 * returned. Any other input shape is reported through report_failure_1_0, and the strategy then
 * fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.hashtable_put_0_2;
import org.strategoxt.stratego_lib.report_failure_1_0;

public class rename$Single$Object_0_2 extends Strategy 
{ 
  public static rename$Single$Object_0_2 instance = new rename$Single$Object_0_2();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm constructor, IStrategoTerm newConstructor)
  { 
    ITermFactory factory = context.getFactory();
    context.push("renameSingleObject_0_2");
    IStrategoTerm table = null;
    IStrategoTerm key = null;
    IStrategoTerm second = null;
    IStrategoTerm original = null;
    IStrategoTerm hashtable = null;
    original = term;
    IStrategoTerm saved = term;
    // expects a pair (constructor(key, second), table); anything else is reported as a failure
    l1: {
      if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
      { IStrategoTerm object = term.getSubterm(0);
        // The identity check is a fast path before the structural match of the object's
        // constructor against the expected one.
        IStrategoTerm cons = context.invokePrimitive("SSL_get_constructor", term, Term.NO_STRATEGIES, new IStrategoTerm[]{object});
        if(cons == constructor || constructor.match(cons))
        { IStrategoTerm args = context.invokePrimitive("SSL_get_arguments", term, Term.NO_STRATEGIES, new IStrategoTerm[]{object});
          if(args.getTermType() == IStrategoTerm.LIST && !((IStrategoList) args).isEmpty())
          { key = ((IStrategoList) args).head();
            IStrategoTerm rest = ((IStrategoList) args).tail();
            if(rest.getTermType() == IStrategoTerm.LIST && !((IStrategoList) rest).isEmpty())
            { second = ((IStrategoList) rest).head();
              IStrategoTerm tail = ((IStrategoList) rest).tail();
              if(tail.getTermType() == IStrategoTerm.LIST && ((IStrategoList) tail).isEmpty())
              { table = term.getSubterm(1);
                break l1; }
            }
          }
        }
      }
      term = saved;
      // A new TermReference is empty, so it is bound to the input term for lifted1099 to use in
      // the report.
      TermReference failedTerm = new TermReference();
      if(failedTerm.value == null)
      { failedTerm.value = term; }
      else if(failedTerm.value != term && !failedTerm.value.match(term))
      {  context.popOnFailure();
         return null; }
      // The report takes the current stack frame names as its input term.
      term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
      if(term == null)
      {  context.popOnFailure();
         return null; }
      final lifted1099 failureReport = new lifted1099();
      failureReport.z_577 = failedTerm;
      term = report_failure_1_0.instance.invoke(context, term, failureReport);
      if(term == null)
      {  context.popOnFailure();
         return null; }
    }
    term = original;
    // table is set only when the shape check succeeded, so after a report it is still null and the
    // strategy fails here.
    if(table != null)
    { term = table;
      hashtable = table;
      if(key != null && second != null)
      { IStrategoTerm renamed = context.invokePrimitive("SSL_mkterm", term, Term.NO_STRATEGIES, new IStrategoTerm[]{newConstructor, factory.makeListCons(key, factory.makeListCons(second, (IStrategoList) editor_2.constNil0))});
        if(renamed != null)
        { term = hashtable_put_0_2.instance.invoke(context, hashtable, key, renamed);
          if(term != null)
          {  context.popOnSuccess();
             return term; }
        }
      }
    }
    context.popOnFailure();
    return null;
  }

}
