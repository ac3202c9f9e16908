/*
 * Folds the input with foldr_3_0, giving the caller's insert strategy to a new step object. If the
 * fold using lifted894, lifted895 and lifted896 fails, the same input is folded again using
 * lifted897, lifted898 and lifted899. The first fold that succeeds gives the result; null means
 * both failed.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.foldr_3_0;

public class make_set_1_0 extends Strategy 
{ 
  public static make_set_1_0 instance = new make_set_1_0();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy insert) {
    context.push("make_set_1_0");
    IStrategoTerm original = term;
    // A new step object per call holds insert, so nested calls with different insert strategies do
    // not overwrite each other's field.
    lifted895 firstStep = new lifted895();
    firstStep.strategy = insert;
    term = foldr_3_0.instance.invoke(context, term, lifted894.instance, firstStep, lifted896.instance);
    if (term == null) {
      term = original;
      lifted898 secondStep = new lifted898();
      secondStep.strategy = insert;
      term = foldr_3_0.instance.invoke(context, term, lifted897.instance, secondStep, lifted899.instance);
      if (term == null) {
        context.popOnFailure();
        return null;
      }
    }
    context.popOnSuccess();
    return term;
  }
}
