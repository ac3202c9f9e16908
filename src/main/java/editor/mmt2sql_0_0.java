/*
 * Turns a pair into output through mmt2sql_0_1. The io_wrap route, driven by a closure holding two
 * fresh references, is tried first. If it fails, the input must be a 2-tuple: the second element
 * is desugared as M3 and the first as Mmt, each gets source annotations, and both results go to
 * mmt2sql_0_1. A desugaring failure is reported with the current stack frame names.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.io_wrap_1_0;
import org.strategoxt.stratego_lib.report_with_failure_0_2;

public class mmt2sql_0_0 extends Strategy 
{ 
  public static mmt2sql_0_0 instance = new mmt2sql_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("mmt2sql_0_0");
    IStrategoTerm body_502 = term;
    // The closure starts with two empty references that io_wrap's run can fill; they are not read
    // again here.
    lifted971 ioWrapClosure = new lifted971();
    ioWrapClosure.x_502 = new TermReference();
    ioWrapClosure.y_502 = new TermReference();
    if ((term = io_wrap_1_0.instance.invoke(context, term, ioWrapClosure)) == null)
    {
      term = body_502;
      IStrategoTerm o_502 = null;
      IStrategoTerm p_502 = null;
      IStrategoTerm q_502 = null;
      IStrategoTerm r_502 = null;
      IStrategoTerm u_502 = null;
      // The fallback accepts only a tuple of exactly two elements; any other input fails at once.
      if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
      {
        q_502 = term.getSubterm(0);
        o_502 = term.getSubterm(1);
        u_502 = term;
        IStrategoTerm termCopy = term;
        // The chain stops at the first failing step, so p_502 may be set while r_502 is still
        // null. The Mmt side is desugared only after the M3 side succeeds.
        if ((term = desugar$M3_0_0.instance.invoke(context, o_502)) == null || (term = add$Source$Annotations_0_0.instance.invoke(context, term)) == null || (p_502 = term) == null || (term = desugar$Mmt_0_0.instance.invoke(context, q_502)) == null || (term = add$Source$Annotations_0_0.instance.invoke(context, term)) == null || (r_502 = term) == null)
        {
          term = termCopy;
          IStrategoTerm s_502 = null;
          IStrategoTerm t_502 = null;
          IStrategoTerm w_502 = null;
          s_502 = term;
          if ((term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS)) == null)
          {
            context.popOnFailure();
            return null;
          } 
          t_502 = term;
          w_502 = s_502;
          // The report gets the whole input tuple, the message const281 and the collected frame
          // names.
          if ((term = report_with_failure_0_2.instance.invoke(context, w_502, editor_2.const281, t_502)) == null)
          {
            context.popOnFailure();
            return null;
          } 
        } 
        term = u_502;
        // A null r_502 means the Mmt desugaring never finished, even if the failure report
        // succeeded, so the strategy fails instead of calling mmt2sql_0_1.
        if (r_502 == null || (term = mmt2sql_0_1.instance.invoke(context, r_502, p_502)) == null)
        {
          context.popOnFailure();
          return null;
        } 
      } 
      else 
      {
        context.popOnFailure();
        return null;
      } 
    } 
    context.popOnSuccess();
    return term;
  }
}
