package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * The dynamic rule TopIndex: the index get$Index_0_0 hands out next, for any term. reset$Index_0_0
 * and get$Index_0_0 set it under the name editor_2.const252 for any term (key editor_2.constCons37)
 * as (rule id editor_2.const253, index), and aux_$Top$Index_0_1 gives the right-hand side. Fails
 * while the rule is not set.
 */
public class $Top$Index_0_0 extends Strategy 
{ 
  public static $Top$Index_0_0 instance = new $Top$Index_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("TopIndex_0_0");
    // The input is kept for aux_$Top$Index_0_1; the lookup ignores it, since every term shares the
    // constant key.
    IStrategoTerm input = term;
    term = context.lookupRule(editor_2.const252, editor_2.constCons37);
    if (term != null)
    {
      // A null from the right-hand side fails the rule, just as a missing entry does.
      term = aux_$Top$Index_0_1.instance.invoke(context, term, input);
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
