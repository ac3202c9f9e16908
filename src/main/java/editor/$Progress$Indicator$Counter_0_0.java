package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * The dynamic rule ProgressIndicatorCounter: the count set$Progress$Indicator$Counter_0_0 stored
 * for any term (key editor_2.constCons37). Fails while no count is stored.
 */
public class $Progress$Indicator$Counter_0_0 extends Strategy 
{ 
  public static $Progress$Indicator$Counter_0_0 instance = new $Progress$Indicator$Counter_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("ProgressIndicatorCounter_0_0");
    // The input is discarded. The lookup uses the constant key, and
    // aux_$Progress$Indicator$Counter_0_1 gets the rule found as both term and argument.
    term = context.lookupRule(editor_2.const264, editor_2.constCons37);
    if(term == null || (term = aux_$Progress$Indicator$Counter_0_1.instance.invoke(context, term, term)) == null)
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }
}
