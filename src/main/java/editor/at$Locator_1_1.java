/*
 * Locates a part of the term and transforms it. The locator is first evaluated against the term
 * with apath_eval_0_1. If that fails, errf_0_1 is called on the locator with editor_2.const482,
 * and its result takes the place of the evaluation result. That result, the original term and the
 * caller's transform strategy are then passed to transform$At$Each_1_1. The strategy fails if both
 * evaluation and errf fail, or if the transform fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class at$Locator_1_1 extends Strategy 
{ 
  public static at$Locator_1_1 instance = new at$Locator_1_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy transform, IStrategoTerm locator)
  {
    context.push("atLocator_1_1");
    IStrategoTerm original = term;
    term = apath_eval_0_1.instance.invoke(context, term, locator);
    if(term == null){
      term = errf_0_1.instance.invoke(context, locator, editor_2.const482);
      if(term == null){
      context.popOnFailure();
      return null;
      }
    }
    // The original term is passed explicitly, because term now holds the located result and not
    // the input.
    term = transform$At$Each_1_1.instance.invoke(context, original, transform, term);
    if(term != null){
    context.popOnSuccess();
    return term;
    }
    context.popOnFailure();
    return null;
  }
}
