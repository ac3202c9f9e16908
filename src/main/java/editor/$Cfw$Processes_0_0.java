package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * The dynamic rule CfwProcesses: the list of the pids of the forked processes not yet waited for,
 * as conditional$Fork$And$Wait_5_1 records it for any term (key editor_2.constCons37). Fails while
 * no list is recorded.
 */
public class $Cfw$Processes_0_0 extends Strategy 
{ 
  public static $Cfw$Processes_0_0 instance = new $Cfw$Processes_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("CfwProcesses_0_0");
    // The input plays no part. The list is looked up under the constant key, and the rule found is
    // passed to aux_$Cfw$Processes_0_1 as both term and argument.
    term = context.lookupRule(editor_2.const503, editor_2.constCons37);
    if(term == null || (term = aux_$Cfw$Processes_0_1.instance.invoke(context, term, term)) == null)
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }
}
