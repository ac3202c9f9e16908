/*
 * Filters the third subterm of a Transformation application with filter_1_0 and rebuilds the
 * Transformation with the same first two subterms and the filtered list. When filtering fails,
 * report_with_failure_0_2 is called with the term, const492 and the current stack frame names. A
 * first attempt uses lifted1087 and a second uses lifted1088. Any other term fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.stratego_lib.filter_1_0;
import org.strategoxt.stratego_lib.report_with_failure_0_2;

public class remove$Weight$Anno_0_0 extends Strategy 
{ 
  public static remove$Weight$Anno_0_0 instance = new remove$Weight$Anno_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    final ITermFactory termFactory = context.getFactory();
    context.push("removeWeightAnno_0_0");
    IStrategoTerm original = term;
    // The constructor is read once. It is null for non-applications, which then match neither
    // attempt.
    IStrategoConstructor constructor = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
    if(constructor == editor_2._consTransformation_3)
      {
        IStrategoTerm first1 = null;
        IStrategoTerm second1 = null;
        IStrategoTerm annos1 = null;
        IStrategoTerm filtered1 = null;
        IStrategoTerm current1 = null;
        first1 = term.getSubterm(0);
        second1 = term.getSubterm(1);
        annos1 = term.getSubterm(2);
        // The whole term is saved because term now takes the filter result. The annotation list is
        // only read.
        current1 = term;
        IStrategoTerm saved1 = term;
        term = filter_1_0.instance.invoke(context, annos1, lifted1087.instance);
        l1:
         { 
          if(term == null)
            {
              term = saved1;
              IStrategoTerm failed1 = null;
              IStrategoTerm frames1 = null;
              IStrategoTerm reported1 = null;
              failed1 = term;
              // SSL_stacktrace_get_all_frame_names collects the current frame names. They are
              // passed, with the saved term and const492, to report_with_failure_0_2.
              term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES,
                      Term.NO_TERMS);
              if(term == null)
                { break l1; }
              frames1 = term;
              reported1 = failed1;
              term = report_with_failure_0_2.instance.invoke(context, reported1, editor_2.const492, frames1);
              if(term == null)
                { break l1; }
            }
          else
            { filtered1 = term; }
          term = current1;
          // filtered1 is non-null only when the filter succeeded. After a report that returned,
          // the first attempt falls through to the second.
          if(filtered1 != null)
            { 
              term = termFactory.makeAppl(editor_2._consTransformation_3,
                      new IStrategoTerm[]{first1, second1, filtered1});
              context.popOnSuccess();
              return term;
            }
        }
        term = original;
      }
    // Only the second attempt reaches this point, after the first failed. Non-Transformation terms
    // fail here.
    if(constructor != editor_2._consTransformation_3)
      { context.popOnFailure();
        return null; }
    IStrategoTerm first2 = null;
    IStrategoTerm second2 = null;
    IStrategoTerm annos2 = null;
    IStrategoTerm filtered2 = null;
    IStrategoTerm current2 = null;
    first2 = term.getSubterm(0);
    second2 = term.getSubterm(1);
    annos2 = term.getSubterm(2);
    current2 = term;
    IStrategoTerm saved2 = term;
    // The second attempt filters the same annotation list with lifted1088.
    term = filter_1_0.instance.invoke(context, annos2, lifted1088.instance);
    if(term == null)
      {
        term = saved2;
        IStrategoTerm failed2 = null;
        IStrategoTerm frames2 = null;
        IStrategoTerm reported2 = null;
        failed2 = term;
        term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES,
                Term.NO_TERMS);
        if(term == null)
          { context.popOnFailure();
            return null; }
        frames2 = term;
        reported2 = failed2;
        term = report_with_failure_0_2.instance.invoke(context, reported2, editor_2.const492, frames2);
        if(term == null)
          { context.popOnFailure();
            return null; }
      }
    else
      { filtered2 = term; }
    term = current2;
    // Reached after a report that did not fail. With nothing filtered, the call still fails.
    if(filtered2 == null)
      { context.popOnFailure();
        return null; }
    term = termFactory.makeAppl(editor_2._consTransformation_3, new IStrategoTerm[]{first2, second2, filtered2});
    context.popOnSuccess();
    return term;
  }
}
