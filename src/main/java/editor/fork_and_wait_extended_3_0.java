package editor;

import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.fork_1_0;
import org.strategoxt.stratego_lib.waitpid_0_0;

/**
 * As fork_3_0, but waits for the worker: succeeds with the result of parent on the term only when
 * the worker exited with 0, and fails otherwise.
 */
public class fork_and_wait_extended_3_0 extends Strategy 
{ 
  public static fork_and_wait_extended_3_0 instance = new fork_and_wait_extended_3_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy left, Strategy right, Strategy parent)
  {
    context.push("fork_and_wait_extended_3_0");
    // The input is kept here because term next holds what fork returns, and parent must run on the
    // original term.
    IStrategoTerm input = term;
    PurgeAfterSeeding worker = new PurgeAfterSeeding();
    worker.s1_value = left;
    worker.s2_value = right;
    term = fork_1_0.instance.invoke(context, input, worker);
    // The first subterm of the waitpid result must be the integer 0. Any other status, or a
    // non-integer one, fails before parent runs.
    if(term != null && (term = waitpid_0_0.instance.invoke(context, term)) != null
       && term.getSubterm(0).getTermType() == IStrategoTerm.INT && ((IStrategoInt)term.getSubterm(0)).intValue() == 0
       && (term = parent.invoke(context, input)) != null)
    {
      context.popOnSuccess();
      return term;
    }
    context.popOnFailure();
    return null;
  }
}
