package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.fork_1_0;

/**
 * Forks a worker process that runs left and then right on the term (PurgeAfterSeeding: with its own
 * random seed, its temporary files purged, exiting with 0), and in this process applies parent to
 * the term; returns (pid of the worker, result of parent). See fork_1_0 for how the worker runs
 * where the JVM cannot fork.
 */
public class fork_3_0 extends Strategy 
{ 
  public static fork_3_0 instance = new fork_3_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy left, Strategy right, Strategy parent)
  {
    context.push("fork_3_0");
    IStrategoTerm input = term;
    PurgeAfterSeeding worker = new PurgeAfterSeeding();
    worker.s1_value = left;
    worker.s2_value = right;
    IStrategoTerm pid = fork_1_0.instance.invoke(context, input, worker);
    // parent runs on the original input, independent of the worker's result. If the fork fails,
    // parent does not run.
    if(pid != null && (term = parent.invoke(context, input)) != null)
    {
      // The result is the pair (pid of the worker, result of parent).
      term = context.getFactory().makeTuple(new IStrategoTerm[]{pid, term});
      context.popOnSuccess();
      return term;
    }
    context.popOnFailure();
    return null;
  }
}
