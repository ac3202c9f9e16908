/*
 * Captures the input in a TermReference and runs $M$M_1_0 with lifted942, which reads the captured
 * input through field o_461. The result of $M$M_1_0 is returned, and its failure fails this call.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

public class remove$Inverse$Properties_0_0 extends Strategy 
{ 
  public static remove$Inverse$Properties_0_0 instance = new remove$Inverse$Properties_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("removeInverseProperties_0_0");
    // Because the reference starts empty, the first branch binds the whole input, and lifted942
    // can refer back to it.
    TermReference input = new TermReference();
    if(input.value == null)
      { input.value = term; }
    else if(input.value != term && !input.value.match(term))
      { context.popOnFailure();
        return null; }
    lifted942 modelStrategy = new lifted942();
    modelStrategy.o_461 = input;
    term = $M$M_1_0.instance.invoke(context, term, modelStrategy);
    if(term != null)
      { context.popOnSuccess();
        return term; }
    context.popOnFailure();
    return null;
  }
}
