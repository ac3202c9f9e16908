/*
 * Prepends one annotation to a term's annotation list as a Stratego strategy whose Context frame
 * is pushed on entry and popped on every exit. The body runs once in a labelled block and, if that
 * block does not return, once more from the saved input term. A term whose annotations are not a
 * proper list always ends in failure, after a stack-trace report.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.stratego_lib.report_with_failure_0_2;

final class add_anno_0_1
     extends Strategy
{ 
  /**
   * Shared instance; each call keeps its state in locals, not in fields.
   */
  public static final add_anno_0_1 instance = new add_anno_0_1();

  /**
   * Prepends {@code anno} to the annotations of the term. If the annotations
   * are not a proper list, a failure is reported together with the current
   * stack frames.
   */
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm anno) {
    ITermFactory termFactory = context.getFactory();
    context.push("add_anno_0_1");
    IStrategoTerm originalTerm = term;
    FIRST_ATTEMPT: {
      IStrategoTerm annotatedTerm = term;
      IStrategoTerm newAnnos = null;
      // checkListTail yields null when the annotations are not a list, and that null selects the
      // reporting branch.
      IStrategoList annoTail = Term.checkListTail(term.getAnnotations());
      if (annoTail == null)
      {
        IStrategoTerm reportedTerm = term;
        term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
        if (term == null)
        {
          break FIRST_ATTEMPT;
        }
        IStrategoTerm frames = term;
        term = report_with_failure_0_2.instance.invoke(context, reportedTerm, editor_2.const266, frames);
        if (term == null)
        {
          break FIRST_ATTEMPT;
        }
      }
      else
      {
        // For term f(1){b} and anno a this builds [a, b], which gives f(1){a, b} below.
        term = termFactory.makeListCons(anno, annoTail);
        newAnnos = term;
      }
      // Restores the input term, because term now holds the new annotation list rather than the
      // term to annotate.
      term = annotatedTerm;
      if (newAnnos != null)
      {
        term = termFactory.annotateTerm(annotatedTerm, Term.checkListAnnos(termFactory, newAnnos));
        context.popOnSuccess();
        return term;
      }
    }
    term = originalTerm;
    IStrategoTerm annotatedTerm = term;
    IStrategoTerm newAnnos = null;
    IStrategoList annoTail = Term.checkListTail(term.getAnnotations());
    if (annoTail == null)
    {
      IStrategoTerm reportedTerm = term;
      term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
      if (term == null)
      {
        context.popOnFailure();
        return null;
      }
      IStrategoTerm frames = term;
      term = report_with_failure_0_2.instance.invoke(context, reportedTerm, editor_2.const266, frames);
      if (term == null)
      {
        context.popOnFailure();
        return null;
      }
    }
    else
    {
      term = termFactory.makeListCons(anno, annoTail);
      newAnnos = term;
    }
    term = annotatedTerm;
    // newAnnos is null here only after the report, so the strategy fails even when the report
    // itself returned a term.
    if (newAnnos == null)
    {
      context.popOnFailure();
      return null;
    }
    term = termFactory.annotateTerm(annotatedTerm, Term.checkListAnnos(termFactory, newAnnos));
    context.popOnSuccess();
    return term;
  }
}
