/*
 * Looks up an attribute that fits a pattern, trying five ways in order and returning the first
 * that succeeds. Three of them take the term's second child and let SRTS_one apply a lifted helper
 * to one of its children; the helper holds a fresh TermReference, and the first child of the term
 * left in it is returned. The other two take the term's type$Atts and return what getfirst picks
 * with a lifted helper. Each way restarts from the saved original term, and if all five fail the
 * frame is popped and null is returned.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.SRTS_one;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.getfirst_1_0;

public class get$Att_0_1 extends Strategy 
{ 
  public static get$Att_0_1 instance = new get$Att_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm ref_pattern) {
		TermReference pattern = new TermReference(ref_pattern);
    context.push("getAtt_0_1");
    IStrategoTerm original = term;
    // Each SRTS_one attempt gets its own reference, so a value left by an earlier failed attempt
    // is never read by a later one.
    TermReference found = new TermReference();
    term = get_second_child_0_0.instance.invoke(context, term);
    if(term != null)
    {
      IStrategoTerm inlineStrategyCall = term;
      lifted56 lifted560 = new lifted56();
      lifted560.p_690 = pattern;
      lifted560.e_144 = found;
      term = SRTS_one.instance.invoke(context, inlineStrategyCall, lifted560);
      // A success from one is not enough on its own: found.value must also be set, because the
      // result is taken from it.
      if(term != null && found.value != null)
      {
        // The result is taken from the recorded term, not from the rewritten child list that one
        // returns.
        term = get_first_child_0_0.instance.invoke(context, found.value);
        if(term != null)
        {
          context.popOnSuccess();
          return term;
        }
      }
    }
    term = original;
    // Second way: getfirst scans the list from type$Atts with lifted57 and returns the first
    // result it accepts.
    term = type$Atts_0_0.instance.invoke(context, term);
    if(term != null)
    {
      IStrategoTerm inlineStrategyCall701 = term;
      lifted57 lifted570 = new lifted57();
      lifted570.p_690 = pattern;
      term = getfirst_1_0.instance.invoke(context, inlineStrategyCall701, lifted570);
      if(term != null)
      {
        context.popOnSuccess();
        return term;
      }
    }
    term = original;
    // Third way: same shape as the first, with lifted58 and a new reference.
    TermReference found2 = new TermReference();
    term = get_second_child_0_0.instance.invoke(context, term);
    if(term != null)
    {
      IStrategoTerm inlineStrategyCall702 = term;
      lifted58 lifted580 = new lifted58();
      lifted580.p_690 = pattern;
      lifted580.a_144 = found2;
      term = SRTS_one.instance.invoke(context, inlineStrategyCall702, lifted580);
      if(term != null && found2.value != null)
      {
        term = get_first_child_0_0.instance.invoke(context, found2.value);
        if(term != null)
        {
          context.popOnSuccess();
          return term;
        }
      }
    }
    term = original;
    // Fourth way: same shape again, with lifted65.
    TermReference found3 = new TermReference();
    term = get_second_child_0_0.instance.invoke(context, term);
    if(term != null)
    {
      IStrategoTerm inlineStrategyCall703 = term;
      lifted65 lifted650 = new lifted65();
      lifted650.p_690 = pattern;
      lifted650.x_143 = found3;
      term = SRTS_one.instance.invoke(context, inlineStrategyCall703, lifted650);
      if(term != null && found3.value != null)
      {
        term = get_first_child_0_0.instance.invoke(context, found3.value);
        if(term != null)
        {
          context.popOnSuccess();
          return term;
        }
      }
    }
    term = original;
    // Fifth way: same shape again, with lifted66.
    TermReference found4 = new TermReference();
    term = get_second_child_0_0.instance.invoke(context, term);
    if(term != null)
    {
      IStrategoTerm inlineStrategyCall704 = term;
      lifted66 lifted660 = new lifted66();
      lifted660.p_690 = pattern;
      lifted660.v_143 = found4;
      term = SRTS_one.instance.invoke(context, inlineStrategyCall704, lifted660);
      if(term != null && found4.value != null)
      {
        term = get_first_child_0_0.instance.invoke(context, found4.value);
        if(term != null)
        {
          context.popOnSuccess();
          return term;
        }
      }
    }
    term = original;
    // Last way: type$Atts is scanned again, this time with lifted68.
    term = type$Atts_0_0.instance.invoke(context, term);
    if(term != null)
    {
      IStrategoTerm inlineStrategyCall705 = term;
      lifted68 lifted680 = new lifted68();
      lifted680.p_690 = pattern;
      term = getfirst_1_0.instance.invoke(context, inlineStrategyCall705, lifted680);
      if(term != null)
      {
        context.popOnSuccess();
        return term;
      }
    }
    context.popOnFailure();
    return null;
  }

}
