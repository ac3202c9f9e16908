/*
 * Calls migrate_0_2 with a_699 as the subject, and with the incoming term and b_699 as its two
 * term arguments. If that call fails it restores the input and makes the same call once more,
 * failing only when both attempts fail.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class migrate_internal_0_2 extends Strategy 
{ 
  public static migrate_internal_0_2 instance = new migrate_internal_0_2();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm a_699, IStrategoTerm b_699)
  {
    context.push("migrate_internal_0_2");
    IStrategoTerm body_699 = term;
    if ((term = migrate_0_2.instance.invoke(context, a_699, term, b_699)) == null)
    {
      term = body_699;
      if ((term = migrate_0_2.instance.invoke(context, a_699, term, b_699)) == null)
      {
        context.popOnFailure();
        return null;
      } 
    } 
    context.popOnSuccess();
    return term;
  }
}
