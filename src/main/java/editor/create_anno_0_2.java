/*
 * Applies the annotation congruence to the input, keeping the term itself through _Id and handing
 * its annotations to lifted905; if that fails, it retries from the original input with lifted907.
 * Both lifted strategies receive the two parameters through the shared TermReference fields l_697
 * and m_697.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.lang._Id;
import org.strategoxt.stratego_lib.$Anno__$Cong_____2_0;

public class create_anno_0_2 extends Strategy 
{ 
  public static create_anno_0_2 instance = new create_anno_0_2();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm firstValue, IStrategoTerm secondValue)
  {
    TermReference firstRef = new TermReference(firstValue);
    TermReference secondRef = new TermReference(secondValue);

    context.push("create_anno_0_2");
    IStrategoTerm original = null;
    original = term;
    lifted905 firstAttempt = new lifted905();
    firstAttempt.l_697 = firstRef;
    firstAttempt.m_697 = secondRef;
    term = $Anno__$Cong_____2_0.instance.invoke(context, term, _Id.instance, firstAttempt);
    if (term == null)
    {
      // The failed call left term null, so the saved input is restored before the second attempt.
      term = original;
      lifted907 secondAttempt = new lifted907();
      secondAttempt.l_697 = firstRef;
      secondAttempt.m_697 = secondRef;
      term = $Anno__$Cong_____2_0.instance.invoke(context, term, _Id.instance, secondAttempt);
      if (term == null)
      {
        context.popOnFailure();
        return null;
      }
    }
    context.popOnSuccess();
    return term;
  }

}
