package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * The dynamic rule NrNodes: the number of nodes of the two models whose transformation is being
 * detected, as a real, whatever the input term. editor_detect_transformation_0_0 sets it under the
 * name editor_2.const476 for any term (key editor_2.constCons37) as (rule id, count), and
 * aux_$Nr$Nodes_0_1 gives the right-hand side. Fails while the rule is not set.
 */
public class $Nr$Nodes_0_0 extends Strategy 
{ 
  public static $Nr$Nodes_0_0 instance = new $Nr$Nodes_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("NrNodes_0_0");
    // The input is kept only to hand to aux_$Nr$Nodes_0_1; the lookup itself ignores it.
    IStrategoTerm input = term;
    // There is one entry for all terms, because the key is the constant editor_2.constCons37.
    term = context.lookupRule(editor_2.const476, editor_2.constCons37);
    if (term != null)
    {
      term = aux_$Nr$Nodes_0_1.instance.invoke(context, term, input);
      if (term != null)
      {
        context.popOnSuccess();
        return term;
      }
    }
    context.popOnFailure();
    return null;
  }
}
