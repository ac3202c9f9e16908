/*
 * Passes the update list to conveyor_1_1 with coneyor$Based$Update_0_0 as its strategy and the
 * database term as its term argument, then returns the conveyor's result rather than the database
 * itself.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class execute$Updates_0_1 extends Strategy 
{ 
  public static execute$Updates_0_1 instance = new execute$Updates_0_1();

  @Override
  @SuppressWarnings("all")
  public IStrategoTerm invoke(Context context, IStrategoTerm term, final IStrategoTerm updates)
  {
    context.push("executeUpdates_0_1");

    // input is kept so that each of the up to five identical conveyor calls below gets the
    // original database term; the first non-null result ends the chain, and only five nulls make
    // the strategy fail.
    IStrategoTerm input = term;

     // just push all updates into the conveyor 
    if((term = (conveyor_1_1.instance.invoke(context, updates, coneyor$Based$Update_0_0.instance, input))) == null && (term = (conveyor_1_1.instance.invoke(context, updates, coneyor$Based$Update_0_0.instance, input))) == null && (term = (conveyor_1_1.instance.invoke(context, updates, coneyor$Based$Update_0_0.instance, input))) == null && (term = (conveyor_1_1.instance.invoke(context, updates, coneyor$Based$Update_0_0.instance, input))) == null && (term = (conveyor_1_1.instance.invoke(context, updates, coneyor$Based$Update_0_0.instance, input))) == null)
    { context.popOnFailure();
      return null; }

  context.popOnSuccess();
  return term;
  }

}
