/*
 * Runs the strategy i_604 on f_604 and puts its result at the front of the current list; with term
 * [a, b] and result c the answer is [c, a, b].
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;

public class add$Result$To$List_1_1 extends Strategy 
{ 

  public static add$Result$To$List_1_1 instance = new add$Result$To$List_1_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy i_604, IStrategoTerm f_604)
  {
    ITermFactory termFactory = context.getFactory();context.push("addResultToList_1_1");
    IStrategoTerm g_604 = null;
    IStrategoTerm h_604 = null;
    IStrategoTerm j_604 = null;

    g_604 = term;
    j_604 = term;
    term = i_604.invoke(context, f_604);
    if (term != null)
    {
    h_604 = term;
    term = j_604;

    // checkListTail yields null when the current term is not a list, and then the strategy fails
    // even though i_604 succeeded.
    IStrategoList list104 = Term.checkListTail(g_604);
    if (list104 != null)
    {
    term = termFactory.makeListCons(h_604, list104);
    }
    else { context.popOnFailure();
    return null; }
    }
    else { context.popOnFailure();
    return null; }
  context.popOnSuccess();
  return term;}
}
