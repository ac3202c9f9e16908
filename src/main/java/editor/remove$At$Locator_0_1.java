/*
 * Evaluates a locator against the model with apath_eval_0_1 and removes everything it returns from
 * that model using remove$All$From$Model_0_1.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class remove$At$Locator_0_1 extends Strategy 
{ 
  public static remove$At$Locator_0_1 instance = new remove$At$Locator_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm locator)
  {
    context.push("removeAtLocator_0_1");
    IStrategoTerm model = null;
    // The model is saved because term is overwritten by the evaluation result and is later needed
    // as the removal target.
    model = term;
    term = apath_eval_0_1.instance.invoke(context, term, locator);
    if(term == null)
      {
        IStrategoTerm failedLocator = null;
        failedLocator = locator;
        // When evaluation fails, errf_0_1 is called with the locator and const482. If it succeeds,
        // its result, not a located list, is what the removal receives.
        term = errf_0_1.instance.invoke(context, failedLocator, editor_2.const482);
        if(term == null)
          { context.popOnFailure();
            return null; }
      }
    term = remove$All$From$Model_0_1.instance.invoke(context, term, model);
    if(term != null)
      { context.popOnSuccess();
        return term; }
    context.popOnFailure();
    return null;
  }
}
