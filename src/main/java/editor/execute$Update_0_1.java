/*
 * Hands a single update to cache$Update_0_1 with the current database term and returns whatever it
 * returns, failing when it gives null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class execute$Update_0_1 extends Strategy 
{ 
  public static execute$Update_0_1 instance = new execute$Update_0_1();

  @Override
  @SuppressWarnings("all")
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm update)
  {
    context.push("executeUpdate_0_1");

    // the update only goes into the update cache
    term = cache$Update_0_1.instance.invoke(context, term, update);
    if (term == null)
    { context.popOnFailure();
      return null; }

  context.popOnSuccess();
  return term;
  }

}
