/*
 * Adds q_696 to the current number when lt_0_0 finds it below const26, and returns it unchanged
 * otherwise; for example, an input of 3 below const26 and q_696 = 10 give 13.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.add_0_0;
import org.strategoxt.stratego_lib.lt_0_0;

public class add$If$Negative_0_1 extends Strategy 
{ 

  public static add$If$Negative_0_1 instance = new add$If$Negative_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm q_696)
  {
    ITermFactory termFactory = context.getFactory();
    context.push("addIfNegative_0_1");
    IStrategoTerm savedTerm963 = term;
    IStrategoTerm savedTerm964 = term;
    IStrategoTerm e_431 = null;

    e_431 = term;
    // Failure of lt_0_0 on (term, const26) is not an error: it makes the input the successful
    // result.
    term = termFactory.makeTuple(new IStrategoTerm[]{ term, editor_2.const26 });
    term = lt_0_0.instance.invoke(context, term);
    if (term == null)
    { term = savedTerm964; }
    else
    {
    term = e_431;
    term = termFactory.makeTuple(new IStrategoTerm[]{ q_696, term });
    term = add_0_0.instance.invoke(context, term);
    if (term == null)
    {
    // If add_0_0 fails, the same test and addition run once more on the restored input, and a
    // second add_0_0 failure fails the strategy.
    term = savedTerm963;

    IStrategoTerm savedTerm965 = term;
    IStrategoTerm y_430 = null;

    y_430 = term;
    term = termFactory.makeTuple(new IStrategoTerm[]{ term, editor_2.const26 });
    term = lt_0_0.instance.invoke(context, term);
    if (term == null)
    { term = savedTerm965; }
    else
    {
    term = y_430;
    term = termFactory.makeTuple(new IStrategoTerm[]{ q_696, term });
    term = add_0_0.instance.invoke(context, term);
    if (term == null)
    {
    context.popOnFailure();
    return null;
    }
    }
    }
    }
  context.popOnSuccess();
  return term;}
}
