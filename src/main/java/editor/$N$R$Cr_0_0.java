package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * The dynamic rule NRCr: for the fresh key RegisterRule made, the value it holds, as RegisterRule
 * set it and ApplyStrategyToRule updated it. The rule is kept under the name editor_2.const501
 * keyed by that key, as (rule id editor_2.const502, value), and aux_$N$R$Cr_0_2 gives the
 * right-hand side. Fails for a key that has no value.
 */
public class $N$R$Cr_0_0 extends Strategy 
{ 
  public static $N$R$Cr_0_0 instance = new $N$R$Cr_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("NRCr_0_0");
    // The input is the key, kept here because the lookup overwrites term.
    IStrategoTerm key = term;
    term = context.lookupRule(editor_2.const501, key);
    if (term != null)
    {
      // aux_$N$R$Cr_0_2 gets the key twice; a null from it fails the whole rule, just as a missing
      // entry does.
      term = aux_$N$R$Cr_0_2.instance.invoke(context, term, key, key);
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
