package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.exit_0_0;
import org.strategoxt.stratego_lib.log_0_3;

/**
 * The migration of a transformation the data cannot follow: logs the reason (message) at critical
 * level and ends the run, so the data stays as the migrations before it left it. Does not return
 * unless logging fails.
 */
public class impossible_migration_0_1 extends Strategy 
{ 
  public static impossible_migration_0_1 instance = new impossible_migration_0_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm message)
  {
    context.push("impossible_migration_0_1");
    // The reason is logged before exit. If logging fails, exit is never reached and the strategy
    // fails.
    term = log_0_3.instance.invoke(context, term, editor_2.constCritical0, editor_2.const212, message);
    // exit ends the run. Only a null from it leads to the failure branch.
    if(term == null || (term = exit_0_0.instance.invoke(context, term)) == null)
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }
}
