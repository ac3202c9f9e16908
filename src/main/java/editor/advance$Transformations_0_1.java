/*
 * Applies one lifted step repeatedly to the term and then tries a second lifted step, with the
 * parameter shared by both through a TermReference. If either call returns null, the sequence runs
 * again from the original term with fresh bindings and the lifted1066 and lifted1067 objects. Only
 * a failure in that second run fails the strategy.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.repeat_1_0;
import org.strategoxt.stratego_lib.try_1_0;

public class advance$Transformations_0_1
     extends Strategy
{ 
  public static advance$Transformations_0_1 instance = new advance$Transformations_0_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm param) {
    // Wrapping param lets each lifted object read the same value through its e_700 field.
    TermReference paramRef = new TermReference(param);
    context.push("advanceTransformations_0_1");
    
    IStrategoTerm originalTerm = term;
    // Four fresh, empty references, shared only with lifted1065 below.
    TermReference firstBinding = new TermReference();
    TermReference secondBinding = new TermReference();
    TermReference thirdBinding = new TermReference();
    TermReference fourthBinding = new TermReference();
    lifted1064 repeated = new lifted1064();
    repeated.e_700 = paramRef;
    // repeat_1_0 applies the repeated step until it fails and yields the last result.
    term = repeat_1_0.instance.invoke(context, term, repeated);
    if (term != null)
    {
      lifted1065 attempted = new lifted1065();
      attempted.e_700 = paramRef;
      attempted.a_561 = secondBinding;
      attempted.z_560 = firstBinding;
      attempted.b_561 = thirdBinding;
      attempted.c_561 = fourthBinding;
      // try_1_0 keeps the current term when the attempted step fails.
      term = try_1_0.instance.invoke(context, term, attempted);
      if (term != null)
      {
        context.popOnSuccess();
        return term;
      }
    }
    term = originalTerm;
    // Fresh references, so the retry sees none of the bindings from the first run.
    TermReference retryFirstBinding = new TermReference();
    TermReference retrySecondBinding = new TermReference();
    TermReference retryThirdBinding = new TermReference();
    TermReference retryFourthBinding = new TermReference();
    lifted1066 retryRepeated = new lifted1066();
    retryRepeated.e_700 = paramRef;
    term = repeat_1_0.instance.invoke(context, term, retryRepeated);
    if (term == null)
    {
      context.popOnFailure();
      return null;
    }
    lifted1067 retryAttempted = new lifted1067();
    retryAttempted.e_700 = paramRef;
    retryAttempted.v_560 = retrySecondBinding;
    retryAttempted.u_560 = retryFirstBinding;
    retryAttempted.w_560 = retryThirdBinding;
    retryAttempted.x_560 = retryFourthBinding;
    term = try_1_0.instance.invoke(context, term, retryAttempted);
    if (term == null)
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }
}
