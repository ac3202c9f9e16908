package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * The dynamic rule TempFilePool: the list of temp files that are free to be handed out again,
 * whatever the input term. Fails when no pool was set.
 */
public class $Temp$File$Pool_0_0 extends Strategy 
{ 
  public static $Temp$File$Pool_0_0 instance = new $Temp$File$Pool_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("TempFilePool_0_0");
    // The input is not the key. It is kept only for aux_$Temp$File$Pool_0_1, since the lookup
    // overwrites term.
    IStrategoTerm input = term;
    // the rule applies to any term, so it is set under the constant key constCons37
    term = context.lookupRule(editor_2.const269, editor_2.constCons37);
    if (term != null)
    {
      // A null right-hand side fails the rule as if no pool were set.
      term = aux_$Temp$File$Pool_0_1.instance.invoke(context, term, input);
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
