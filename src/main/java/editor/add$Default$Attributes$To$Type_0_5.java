/*
 * Applies on$Type_1_2 to the current term with one of four closures, lifted94, lifted104,
 * lifted108 and lifted109, tried in that order, and returns the first result that succeeds.
 * b_691's value and f_691 are passed through on every attempt. When c_691 holds the integer 0, the
 * input is returned unchanged and no closure is tried. All four closures get the same b, c, d and
 * e references, so they read one shared set of parameter values. The strategy fails only when
 * c_691 is not 0 and every attempt fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

public class add$Default$Attributes$To$Type_0_5 extends Strategy 
{ 

  public static add$Default$Attributes$To$Type_0_5 instance = new add$Default$Attributes$To$Type_0_5();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm b_691Term, IStrategoTerm c_691Term, IStrategoTerm d_691Term, IStrategoTerm e_691Term, IStrategoTerm f_691)
  {
    // The term parameters are wrapped in TermReference objects so the lifted closure objects below
    // can hold them and read them through fields.
    final TermReference b_691 = new TermReference(b_691Term);
    final TermReference c_691 = new TermReference(c_691Term);
    final TermReference d_691 = new TermReference(d_691Term);
    final TermReference e_691 = new TermReference(e_691Term);
    context.push("addDefaultAttributesToType_0_5");
    IStrategoTerm savedTerm96 = term;
    IStrategoTerm savedTerm97 = term;
    IStrategoTerm d_196 = null;

    d_196 = term;
    IStrategoTerm savedTerm98 = term;
    // Guard for the whole chain: if c_691 is an integer term equal to 0, the saved input becomes
    // the result and the strategy succeeds; a null, non-integer or non-zero c_691 moves on to
    // on$Type_1_2.
    if (c_691.value != null && (term = c_691.value).getTermType() == IStrategoTerm.INT && 0 == ((IStrategoInt)term).intValue())
    { term = savedTerm97; }
    else
    {
    term = savedTerm98;
    term = d_196;
    lifted94 lifted9410 = new lifted94();
    lifted9410.b_691 = b_691;
    lifted9410.c_691 = c_691;
    lifted9410.d_691 = d_691;
    lifted9410.e_691 = e_691;
    term = on$Type_1_2.instance.invoke(context, term, lifted9410, b_691.value, f_691);
    if (term == null)
    {
    // On failure the input saved before the attempt is restored, and the c_691 guard is checked
    // again before the next closure is tried.
    term = savedTerm96;

    IStrategoTerm savedTerm99 = term;
    IStrategoTerm savedTerm100 = term;
    IStrategoTerm x_195 = null;

    x_195 = term;
    IStrategoTerm savedTerm101 = term;
    if (c_691.value != null && (term = c_691.value).getTermType() == IStrategoTerm.INT && 0 == ((IStrategoInt)term).intValue())
    { term = savedTerm100; }
    else
    {
    term = savedTerm101;
    term = x_195;
    lifted104 lifted10410 = new lifted104();
    lifted10410.b_691 = b_691;
    lifted10410.c_691 = c_691;
    lifted10410.d_691 = d_691;
    lifted10410.e_691 = e_691;
    term = on$Type_1_2.instance.invoke(context, term, lifted10410, b_691.value, f_691);
    if (term == null)
    {
    // Third attempt, from the same restored input, with lifted108 as the closure.
    term = savedTerm99;

    IStrategoTerm savedTerm102 = term;
    IStrategoTerm savedTerm103 = term;
    IStrategoTerm r_195 = null;

    r_195 = term;
    IStrategoTerm savedTerm104 = term;
    if (c_691.value != null && (term = c_691.value).getTermType() == IStrategoTerm.INT && 0 == ((IStrategoInt)term).intValue())
    { term = savedTerm103; }
    else
    {
    term = savedTerm104;
    term = r_195;
    lifted108 lifted10810 = new lifted108();
    lifted10810.b_691 = b_691;
    lifted10810.c_691 = c_691;
    lifted10810.d_691 = d_691;
    lifted10810.e_691 = e_691;
    term = on$Type_1_2.instance.invoke(context, term, lifted10810, b_691.value, f_691);
    if (term == null)
    {
    term = savedTerm102;

    IStrategoTerm savedTerm105 = term;
    IStrategoTerm k_195 = null;

    k_195 = term;
    IStrategoTerm savedTerm106 = term;
    if (c_691.value != null && (term = c_691.value).getTermType() == IStrategoTerm.INT && 0 == ((IStrategoInt)term).intValue())
    { term = savedTerm105; }
    else
    {
    term = savedTerm106;
    term = k_195;
    lifted109 lifted10910 = new lifted109();
    lifted10910.b_691 = b_691;
    lifted10910.c_691 = c_691;
    lifted10910.d_691 = d_691;
    lifted10910.e_691 = e_691;
    term = on$Type_1_2.instance.invoke(context, term, lifted10910, b_691.value, f_691);
    // The fourth closure is the last choice, and its failure fails the whole strategy.
    if (term == null)
    {
    context.popOnFailure();
    return null;
    }
    }
    }
    }
    }
    }
    }
    }
  context.popOnSuccess();
  return term;}
}
