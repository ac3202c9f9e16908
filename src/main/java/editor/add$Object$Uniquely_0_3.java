/*
 * Tries add$Object$Uniquely_0_4 up to three times. Each time it works on the attributes that
 * type$Atts_0_0 derives from m_699, filtered by a different closure: lifted1039, then lifted1040,
 * then lifted1041. The current term, l_699, m_699 and n_699 are passed on unchanged, and the first
 * successful result is returned.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.filter_1_0;

public class add$Object$Uniquely_0_3 extends Strategy 
{ 

  public static add$Object$Uniquely_0_3 instance = new add$Object$Uniquely_0_3();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm l_699, IStrategoTerm m_699, IStrategoTerm n_699)
  {
    context.push("addObjectUniquely_0_3");
    IStrategoTerm savedTerm1631 = term;
    IStrategoTerm h_553 = null;

    h_553 = term;
    // type$Atts_0_0 runs with m_699 as its current term, not the input; the input is kept in h_553
    // because the chained calls overwrite term.
    term = type$Atts_0_0.instance.invoke(context, m_699);
    if (term == null || (term = filter_1_0.instance.invoke(context, term, lifted1039.instance)) == null || (term = add$Object$Uniquely_0_4.instance.invoke(context, term, h_553, l_699, m_699, n_699)) == null)
    {
    term = savedTerm1631;
    IStrategoTerm savedTerm1632 = term;
    IStrategoTerm a_553 = null;

    a_553 = term;
    term = type$Atts_0_0.instance.invoke(context, m_699);
    if (term == null || (term = filter_1_0.instance.invoke(context, term, lifted1040.instance)) == null || (term = add$Object$Uniquely_0_4.instance.invoke(context, term, a_553, l_699, m_699, n_699)) == null)
    {
    term = savedTerm1632;
    IStrategoTerm t_552 = null;

    t_552 = term;
    term = type$Atts_0_0.instance.invoke(context, m_699);
    // The third filter is the last attempt, and any failure in its chain fails the strategy.
    if (term == null || (term = filter_1_0.instance.invoke(context, term, lifted1041.instance)) == null || (term = add$Object$Uniquely_0_4.instance.invoke(context, term, t_552, l_699, m_699, n_699)) == null)
    {
    context.popOnFailure();
    return null;
    }
    }
    }
  context.popOnSuccess();
  return term;}
}
