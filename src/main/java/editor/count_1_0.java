/*
 * Counts the list elements for which predicate succeeds by filtering with it and taking the
 * length; for [a, b, c] with predicate succeeding on a and c the result is 2.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.filter_1_0;
import org.strategoxt.stratego_lib.length_0_0;

public class count_1_0 extends Strategy 
{ 
  public static count_1_0 instance = new count_1_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy predicate)
  {
    context.push("count_1_0");
    do
    { 
      // filter fails when the input is not a list, and then count fails too.
      term = filter_1_0.instance.invoke(context, term, predicate);
      if (term == null)
        break;

      term = length_0_0.instance.invoke(context, term);
      if (term != null)
      {
        context.popOnSuccess();
        return term;
      }
    } 
    while(false);

    context.popOnFailure();
    return null;
  }

}
