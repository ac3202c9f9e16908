/*
 * Applies lifted874 to each element of the atts list and returns the mapped list, or null if any
 * element fails. lifted874 receives emit, the current input term and the two reference arguments.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.map_1_0;

public class generate$Plural$Sql_1_3 extends Strategy 
{ 
  public static generate$Plural$Sql_1_3 instance = new generate$Plural$Sql_1_3();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy emit, IStrategoTerm refArg1, IStrategoTerm atts, IStrategoTerm refArg3)
  {
    TermReference arg1 = new TermReference(refArg1);
    TermReference arg3 = new TermReference(refArg3);
    context.push("generatePluralSql_1_3");
    // current is freshly created, so it always binds to the input term; lifted874 reads the input
    // through it.
    TermReference current = new TermReference();
    if (current.value == null)
    {
      current.value = term;
    }
    else if (current.value != term && !current.value.match(term))
    {
      context.popOnFailure();
      return null;
    }
    // The mapping runs over atts, not over the input term, which from here on is reachable only
    // through current.
    term = atts;
    lifted874 generateAtt = new lifted874();
    generateAtt.r_422 = emit;
    generateAtt.q_422 = current;
    generateAtt.n_422 = arg1;
    generateAtt.p_422 = arg3;
    term = map_1_0.instance.invoke(context, term, generateAtt);
    if (term != null)
    {
      context.popOnSuccess();
      return term;
    }
    context.popOnFailure();
    return null;
  }
}
