/*
 * Collects the matching parts of a model for a given input term. The input is bound in tr_ats, and
 * the model must be an MM application. filter keeps those model elements that the first lifted
 * helper accepts, given the bound input and the model. collect_all then gathers every subterm of
 * the filtered list that the second helper accepts for the type. A null model, a non-MM model, or
 * a failing filter or collect makes the strategy return null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.collect_all_1_0;
import org.strategoxt.stratego_lib.filter_1_0;

public class get$Att$Of$Type_0_2 extends Strategy 
{ 
  public static get$Att$Of$Type_0_2 instance = new get$Att$Of$Type_0_2();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm ref_type, IStrategoTerm ref_model) {
		TermReference type = new TermReference(ref_type);
		TermReference model = new TermReference(ref_model);
    context.push("getAttOfType_0_2");
    IStrategoTerm original = term;
    IStrategoTerm elements = null;
    // tr_ats carries the input term by reference into the filter helper.
    TermReference tr_ats = new TermReference();
    boolean matched = false;
    if(tr_ats.value == null)
    {
      tr_ats.value = term;
      matched = true;
    }
    else
    {
      matched = tr_ats.value == term || tr_ats.value.match(term);
    }
    // A null model skips the first attempt instead of causing a dereference.
    if(matched && model.value != null)
    {
      term = model.value;
      // The model must be MM(elements)
      if(term.getTermType() == IStrategoTerm.APPL && ((IStrategoAppl)term).getConstructor() == editor_2._consMM_1)
      {
        elements = term.getSubterm(0);
        IStrategoTerm inlineStrategyCall = elements;
        lifted777 lifted7770 = new lifted777();
        lifted7770.e_367 = tr_ats;
        lifted7770.o_695 = model;
        // filter fails if the MM argument is not a list, and that ends this attempt.
        term = filter_1_0.instance.invoke(context, inlineStrategyCall, lifted7770);
        if(term != null)
        {
          IStrategoTerm inlineStrategyCall701 = term;
          lifted778 lifted7780 = new lifted778();
          lifted7780.n_695 = type;
          // collect_all yields a list, which may be empty, so a filtered set with no typed parts
          // still counts as success.
          term = collect_all_1_0.instance.invoke(context, inlineStrategyCall701, lifted7780);
          if(term != null)
          {
            context.popOnSuccess();
            return term;
          }
        }
      }
    }
    // The second attempt repeats the work from the input with a new binding, using lifted779 and
    // lifted780, and fails outright at the first step that does not hold.
    term = original;
    elements = null;
    tr_ats = new TermReference();
    if(tr_ats.value == null)
    {
      tr_ats.value = term;
    }
    else
    if(!(tr_ats.value == term || tr_ats.value.match(term)))
    {
      context.popOnFailure();
      return null;
    }
    // Unlike the first attempt, a null model here is an explicit failure.
    term = model.value;
    if(term != null)
    {
      if(term.getTermType() == IStrategoTerm.APPL && ((IStrategoAppl)term).getConstructor() == editor_2._consMM_1)
      {
        elements = term.getSubterm(0);
      }
      else
      {
        context.popOnFailure();
        return null;
      }
    }
    else
    {
      context.popOnFailure();
      return null;
    }
    IStrategoTerm inlineStrategyCall = elements;
    lifted779 lifted7790 = new lifted779();
    lifted7790.x_366 = tr_ats;
    lifted7790.o_695 = model;
    term = filter_1_0.instance.invoke(context, inlineStrategyCall, lifted7790);
    if(term != null)
    {
      IStrategoTerm inlineStrategyCall702 = term;
      lifted780 lifted7800 = new lifted780();
      lifted7800.n_695 = type;
      term = collect_all_1_0.instance.invoke(context, inlineStrategyCall702, lifted7800);
      if(term == null)
      {
        context.popOnFailure();
        return null;
      }
    }
    else
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }

}
