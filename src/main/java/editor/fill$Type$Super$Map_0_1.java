/*
 * Passes x through remove$Underscore_0_0, then runs execute$Query$Flushed_0_1 on the input with
 * the list [const144, x | constCons19] and expects a pair back. The first element of the pair is
 * mapped through lifted702 and then lifted704, and the second element is what the strategy returns
 * if both maps succeed. On any failure it reports through report_failure_1_0 with the current
 * stack frame names and fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.map_1_0;
import org.strategoxt.stratego_lib.report_failure_1_0;

// Runs a flushed query for x on the input and returns the second element of the query result

public class fill$Type$Super$Map_0_1 extends Strategy 
{ 
  public static fill$Type$Super$Map_0_1 instance = new fill$Type$Super$Map_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm x) 
  { 
    ITermFactory factory = context.getFactory();
    context.push("fillTypeSuperMap_0_1");
    TermReference currentTerm = new TermReference();
    IStrategoTerm original = term, result = null;
    // The value without its leading underscore is bound once in currentTerm and handed to lifted704
    // as q_335.
    term = remove$Underscore_0_0.instance.invoke(context, x);
    success:
    {
      query:
      {
        if(term != null)
        {
          // currentTerm starts empty, so the first successful remove$Underscore result is bound
          // here.
          if(currentTerm.value == null)
          {
            currentTerm.value = term;
          }
          else if(currentTerm.value != term && !(currentTerm.value.match(term)))
            break query;
          // The list is built back to front: x is put before constCons19 and const144 before that.
          IStrategoList tail = factory.makeListCons(x, (IStrategoList)editor_2.constCons19);
          term = factory.makeListCons(editor_2.const144, tail);
          term = execute$Query$Flushed_0_1.instance.invoke(context, original, term);
          // Any result that is not a two-element tuple skips straight to reporting.
          if(term != null && term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
          {
            IStrategoTerm entries = term.getSubterm(0);
            result = term.getSubterm(1);
            // The mapped lists are not returned; the maps only decide whether result is kept.
            term = map_1_0.instance.invoke(context, entries, lifted702.instance);
            if(term != null)
            {
              lifted704 strategy = new lifted704();
              strategy.q_335 = currentTerm;
              term = map_1_0.instance.invoke(context, term, strategy);
              if(term != null)
              {
                break success;
              }
            }
          }
        }
      }
      // report the failure together with the current stack trace
      result = null;
      term = original;
      // A fresh reference that binds the input and is handed to lifted705 as w_335.
      TermReference reported = new TermReference();
      if(reported.value == null)
      {
        reported.value = term;
      }
      else if(reported.value != term && !(reported.value.match(term)))
      {
        context.popOnFailure();
        return null;
      }
      term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
      if(term == null)
      {
        context.popOnFailure();
        return null;
      }
      lifted705 reporter = new lifted705();
      reporter.w_335 = reported;
      // Runs over the frame names with lifted705 as its argument strategy.
      term = report_failure_1_0.instance.invoke(context, term, reporter);
      if(term == null)
      {
        context.popOnFailure();
        return null;
      }
    }
    // After the reporting path result is null, so the strategy fails once reporting ran.
    if(result != null)
    {
      term = result;
      context.popOnSuccess();
      return term;
    }
    context.popOnFailure();
    return null;
  }
}
