/*
 * Binds the input in a fresh TermReference, then runs $Type_3_0 with identity for its first two
 * strategy arguments and lifted946 for the third. lifted946 sees both the input and the parameter
 * through fields q_461 and p_461.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.lang._Id;

public class remove$Inverse$Properties$T_0_1 extends Strategy 
{ 
  public static remove$Inverse$Properties$T_0_1 instance = new remove$Inverse$Properties$T_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm paramTerm)
  {
    TermReference param = new TermReference(paramTerm);
    context.push("removeInversePropertiesT_0_1");
    // The reference starts empty, so the check below binds it to the whole input term. This lets
    // lifted946 refer back to it.
    TermReference input = new TermReference();
    if(input.value == null)
      { input.value = term; }
    else if(input.value != term && !input.value.match(term))
      { context.popOnFailure();
        return null; }
    lifted946 typeStrategy = new lifted946();
    typeStrategy.q_461 = input;
    typeStrategy.p_461 = param;
    // The result of $Type_3_0 is returned as is, and its failure fails this call.
    term = $Type_3_0.instance.invoke(context, term, _Id.instance, _Id.instance, typeStrategy);
    if(term != null)
      { context.popOnSuccess();
        return term; }
    context.popOnFailure();
    return null;
  }
}
