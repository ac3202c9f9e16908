/*
 * Evaluates the path h_567 against the current term with apath_eval_0_1, then calls
 * insert_all_before_0_2 on the unchanged input with i_567 and the located result.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class add$At$Locator_0_2 extends Strategy 
{ 

  public static add$At$Locator_0_2 instance = new add$At$Locator_0_2();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm h_567, IStrategoTerm i_567)
  {
    context.push("addAtLocator_0_2");
    IStrategoTerm j_567 = null;

    j_567 = term;
    term = j_567;
    term = apath_eval_0_1.instance.invoke(context, term, h_567);
    if (term == null)
    {
    IStrategoTerm n_567 = null;

    n_567 = h_567;
    // A failed path evaluation is not final: errf_0_1 on the path with const482 supplies the third
    // argument instead, and only errf's own failure fails the strategy.
    term = errf_0_1.instance.invoke(context, n_567, editor_2.const482);
    if (term == null)
    {
    context.popOnFailure();
    return null;
    }
    }
    term = insert_all_before_0_2.instance.invoke(context, j_567, i_567, term);
    if (term != null)
    {
    context.popOnSuccess();
    return term;
    }
    context.popOnFailure();
    return null;
  }
}
