/*
 * Rewrites one Step(first, rest) path node into a simpler form by trying six rules in a fixed
 * order and returning the result of the first that matches. The rules turn a root-first step into
 * AbsPath(rest), drop a context step on either side, collapse a following parent step, and reduce
 * a consume step either to the rest's inner tail or to a shared context-step constant. The six
 * rules are tried three times over in the same order. A term that is not a Step, or a Step that no
 * rule matches, yields null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class simplify$A$Path$Component_0_0 extends Strategy
{ 
  /**
   * Single shared instance; each call works only on its arguments and local variables.
   */
  public static simplify$A$Path$Component_0_0 instance = new simplify$A$Path$Component_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  {
    ITermFactory factory = context.getFactory();
    IStrategoTerm t1 = null;
    IStrategoTerm t2 = null;
    IStrategoTerm t3 = null;
    IStrategoTerm t4 = null;
    IStrategoTerm t5 = null;
    IStrategoTerm t6 = null;
    // t1 keeps the input so each failed rule can restore current before the next rule tests it.
    t1 = current;
    IStrategoConstructor cons1 = null;
    // cons1 stays null for terms that are not applications, which makes every Step test below
    // false.
    if(current.getTermType()==IStrategoTerm.APPL)
    {
      cons1=((IStrategoAppl)current).getConstructor();
    }
    // Rule 1: Step(RootPath, x) becomes AbsPath(x). Because it runs first, Step(RootPath,
    // AbbrContextStep) gives AbsPath(AbbrContextStep) instead of reaching rule 3.
    if(cons1==editor_2._consStep_2)
    {
      t2 = current.getSubterm(0);
      IStrategoConstructor cons3 = null;
      if(t2.getTermType()==IStrategoTerm.APPL)
      {
        cons3=((IStrategoAppl)t2).getConstructor();
      }
      if(cons3==editor_2._consRootPath_0)
      {
        t3 = current.getSubterm(1);
        t4 = factory.makeAppl(editor_2._consAbsPath_1, t3);
        // Success paths return without touching the context stack, because nothing was pushed on
        // entry.
        return t4;
      }
      current = t1;
    }
    // Each rule reads the constructor again from current, so its test never depends on locals left
    // by the previous rule.
    if(current.getTermType()==IStrategoTerm.APPL)
    {
      cons1=((IStrategoAppl)current).getConstructor();
    }
    else
    {
      cons1=null;
    }
    // Rule 2: Step(AbbrContextStep, x) yields x unchanged, so Step(AbbrContextStep,
    // AbbrContextStep) yields AbbrContextStep.
    if(cons1==editor_2._consStep_2)
    {
      t2 = current.getSubterm(0);
      IStrategoConstructor cons5 = null;
      if(t2.getTermType()==IStrategoTerm.APPL)
      {
        cons5=((IStrategoAppl)t2).getConstructor();
      }
      if(cons5==editor_2._consAbbrContextStep_0)
      {
        t5 = current.getSubterm(1);
        return t5;
      }
      current = t1;
    }
    if(current.getTermType()==IStrategoTerm.APPL)
    {
      cons1=((IStrategoAppl)current).getConstructor();
    }
    else
    {
      cons1=null;
    }
    // Rule 3: Step(x, AbbrContextStep) yields x. It is reached only when x is neither RootPath nor
    // AbbrContextStep, because rules 1 and 2 would match first.
    if(cons1==editor_2._consStep_2)
    {
      t5 = current.getSubterm(0);
      t2 = current.getSubterm(1);
      IStrategoConstructor cons7 = null;
      if(t2.getTermType()==IStrategoTerm.APPL)
      {
        cons7=((IStrategoAppl)t2).getConstructor();
      }
      if(cons7==editor_2._consAbbrContextStep_0)
      {
        return t5;
      }
      current = t1;
    }
    if(current.getTermType()==IStrategoTerm.APPL)
    {
      cons1=((IStrategoAppl)current).getConstructor();
    }
    else
    {
      cons1=null;
    }
    // Rule 4: Step(x, Step(AbbrParentStep, y)) yields y, dropping both x and the parent step. For
    // example, Step(p, Step(AbbrParentStep, q)) gives q. Only the second subterm is inspected, and
    // only one level deep.
    if(cons1==editor_2._consStep_2)
    {
      t2 = current.getSubterm(1);
      IStrategoConstructor cons9 = null;
      if(t2.getTermType()==IStrategoTerm.APPL)
      {
        cons9=((IStrategoAppl)t2).getConstructor();
      }
      if(cons9==editor_2._consStep_2)
      {
        t3 = t2.getSubterm(0);
        IStrategoConstructor cons10 = null;
        if(t3.getTermType()==IStrategoTerm.APPL)
        {
          cons10=((IStrategoAppl)t3).getConstructor();
        }
        if(cons10==editor_2._consAbbrParentStep_0)
        {
          t6 = t2.getSubterm(1);
          return t6;
        }
      }
      current = t1;
    }
    if(current.getTermType()==IStrategoTerm.APPL)
    {
      cons1=((IStrategoAppl)current).getConstructor();
    }
    else
    {
      cons1=null;
    }
    // Rule 5: Step(AbbrConsumeStep, y), where y is not a Step, yields the shared constant
    // editor_2.constAbbrContextStep0 whatever y is.
    if(cons1==editor_2._consStep_2)
    {
      t2 = current.getSubterm(0);
      IStrategoConstructor cons11 = null;
      if(t2.getTermType()==IStrategoTerm.APPL)
      {
        cons11=((IStrategoAppl)t2).getConstructor();
      }
      if(cons11==editor_2._consAbbrConsumeStep_0)
      {
        t3 = current.getSubterm(1);
        IStrategoConstructor cons13 = null;
        if(t3.getTermType()==IStrategoTerm.APPL)
        {
          cons13=((IStrategoAppl)t3).getConstructor();
        }
        // The inequality also holds when y is not an application at all, because cons13 then stays
        // null. A string or list in that position therefore also produces the constant.
        if(cons13!=editor_2._consStep_2)
        {
          t3 = editor_2.constAbbrContextStep0;
          return t3;
        }
      }
      current = t1;
    }
    if(current.getTermType()==IStrategoTerm.APPL)
    {
      cons1=((IStrategoAppl)current).getConstructor();
    }
    else
    {
      cons1=null;
    }
    // Rule 6: Step(AbbrConsumeStep, Step(z, y)) yields y and discards z. Together, rules 5 and 6
    // give a result for every Step whose first subterm is AbbrConsumeStep and that earlier rules
    // did not take.
    if(cons1==editor_2._consStep_2)
    {
      t2 = current.getSubterm(0);
      IStrategoConstructor cons15 = null;
      if(t2.getTermType()==IStrategoTerm.APPL)
      {
        cons15=((IStrategoAppl)t2).getConstructor();
      }
      if(cons15==editor_2._consAbbrConsumeStep_0)
      {
        t3 = current.getSubterm(1);
        IStrategoConstructor cons16 = null;
        if(t3.getTermType()==IStrategoTerm.APPL)
        {
          cons16=((IStrategoAppl)t3).getConstructor();
        }
        if(cons16==editor_2._consStep_2)
        {
          t5 = t3.getSubterm(1);
          return t5;
        }
      }
      current = t1;
    }
    if(current.getTermType()==IStrategoTerm.APPL)
    {
      cons1=((IStrategoAppl)current).getConstructor();
    }
    else
    {
      cons1=null;
    }
    // The same six rules start again here, with the same tests and results as the pass above,
    // beginning with rule 1: Step(RootPath, x) becomes AbsPath(x).
    if(cons1==editor_2._consStep_2)
    {
      t2 = current.getSubterm(0);
      IStrategoConstructor cons17 = null;
      if(t2.getTermType()==IStrategoTerm.APPL)
      {
        cons17=((IStrategoAppl)t2).getConstructor();
      }
      if(cons17==editor_2._consRootPath_0)
      {
        t6 = current.getSubterm(1);
        t4 = factory.makeAppl(editor_2._consAbsPath_1, t6);
        return t4;
      }
      current = t1;
    }
    if(current.getTermType()==IStrategoTerm.APPL)
    {
      cons1=((IStrategoAppl)current).getConstructor();
    }
    else
    {
      cons1=null;
    }
    // Second pass, rule 2: Step(AbbrContextStep, x) yields x.
    if(cons1==editor_2._consStep_2)
    {
      t6 = current.getSubterm(0);
      IStrategoConstructor cons19 = null;
      if(t6.getTermType()==IStrategoTerm.APPL)
      {
        cons19=((IStrategoAppl)t6).getConstructor();
      }
      if(cons19==editor_2._consAbbrContextStep_0)
      {
        t2 = current.getSubterm(1);
        return t2;
      }
      current = t1;
    }
    if(current.getTermType()==IStrategoTerm.APPL)
    {
      cons1=((IStrategoAppl)current).getConstructor();
    }
    else
    {
      cons1=null;
    }
    // Second pass, rule 3: Step(x, AbbrContextStep) yields x.
    if(cons1==editor_2._consStep_2)
    {
      t2 = current.getSubterm(0);
      t6 = current.getSubterm(1);
      IStrategoConstructor cons21 = null;
      if(t6.getTermType()==IStrategoTerm.APPL)
      {
        cons21=((IStrategoAppl)t6).getConstructor();
      }
      if(cons21==editor_2._consAbbrContextStep_0)
      {
        return t2;
      }
      current = t1;
    }
    if(current.getTermType()==IStrategoTerm.APPL)
    {
      cons1=((IStrategoAppl)current).getConstructor();
    }
    else
    {
      cons1=null;
    }
    // Second pass, rule 4: Step(x, Step(AbbrParentStep, y)) yields y.
    if(cons1==editor_2._consStep_2)
    {
      t6 = current.getSubterm(1);
      IStrategoConstructor cons23 = null;
      if(t6.getTermType()==IStrategoTerm.APPL)
      {
        cons23=((IStrategoAppl)t6).getConstructor();
      }
      if(cons23==editor_2._consStep_2)
      {
        t5 = t6.getSubterm(0);
        IStrategoConstructor cons24 = null;
        if(t5.getTermType()==IStrategoTerm.APPL)
        {
          cons24=((IStrategoAppl)t5).getConstructor();
        }
        if(cons24==editor_2._consAbbrParentStep_0)
        {
          t2 = t6.getSubterm(1);
          return t2;
        }
      }
      current = t1;
    }
    if(current.getTermType()==IStrategoTerm.APPL)
    {
      cons1=((IStrategoAppl)current).getConstructor();
    }
    else
    {
      cons1=null;
    }
    // Second pass, rule 5: a consume step followed by a non-Step yields the context-step constant,
    // including when the follower is not an application.
    if(cons1==editor_2._consStep_2)
    {
      t2 = current.getSubterm(0);
      IStrategoConstructor cons25 = null;
      if(t2.getTermType()==IStrategoTerm.APPL)
      {
        cons25=((IStrategoAppl)t2).getConstructor();
      }
      if(cons25==editor_2._consAbbrConsumeStep_0)
      {
        t4 = current.getSubterm(1);
        IStrategoConstructor cons27 = null;
        if(t4.getTermType()==IStrategoTerm.APPL)
        {
          cons27=((IStrategoAppl)t4).getConstructor();
        }
        if(cons27!=editor_2._consStep_2)
        {
          t4 = editor_2.constAbbrContextStep0;
          return t4;
        }
      }
      current = t1;
    }
    if(current.getTermType()==IStrategoTerm.APPL)
    {
      cons1=((IStrategoAppl)current).getConstructor();
    }
    else
    {
      cons1=null;
    }
    // Second pass, rule 6: Step(AbbrConsumeStep, Step(z, y)) yields y.
    if(cons1==editor_2._consStep_2)
    {
      t2 = current.getSubterm(0);
      IStrategoConstructor cons29 = null;
      if(t2.getTermType()==IStrategoTerm.APPL)
      {
        cons29=((IStrategoAppl)t2).getConstructor();
      }
      if(cons29==editor_2._consAbbrConsumeStep_0)
      {
        t5 = current.getSubterm(1);
        IStrategoConstructor cons30 = null;
        if(t5.getTermType()==IStrategoTerm.APPL)
        {
          cons30=((IStrategoAppl)t5).getConstructor();
        }
        if(cons30==editor_2._consStep_2)
        {
          t2 = t5.getSubterm(1);
          return t2;
        }
      }
      current = t1;
    }
    if(current.getTermType()==IStrategoTerm.APPL)
    {
      cons1=((IStrategoAppl)current).getConstructor();
    }
    else
    {
      cons1=null;
    }
    // Third pass over the same six rules, beginning with rule 1: Step(RootPath, x) becomes
    // AbsPath(x).
    if(cons1==editor_2._consStep_2)
    {
      t2 = current.getSubterm(0);
      IStrategoConstructor cons31 = null;
      if(t2.getTermType()==IStrategoTerm.APPL)
      {
        cons31=((IStrategoAppl)t2).getConstructor();
      }
      if(cons31==editor_2._consRootPath_0)
      {
        t2 = current.getSubterm(1);
        t4 = factory.makeAppl(editor_2._consAbsPath_1, t2);
        return t4;
      }
      current = t1;
    }
    if(current.getTermType()==IStrategoTerm.APPL)
    {
      cons1=((IStrategoAppl)current).getConstructor();
    }
    else
    {
      cons1=null;
    }
    // Third pass, rule 2: Step(AbbrContextStep, x) yields x.
    if(cons1==editor_2._consStep_2)
    {
      t2 = current.getSubterm(0);
      IStrategoConstructor cons33 = null;
      if(t2.getTermType()==IStrategoTerm.APPL)
      {
        cons33=((IStrategoAppl)t2).getConstructor();
      }
      if(cons33==editor_2._consAbbrContextStep_0)
      {
        t2 = current.getSubterm(1);
        return t2;
      }
      current = t1;
    }
    if(current.getTermType()==IStrategoTerm.APPL)
    {
      cons1=((IStrategoAppl)current).getConstructor();
    }
    else
    {
      cons1=null;
    }
    // Third pass, rule 3: Step(x, AbbrContextStep) yields x.
    if(cons1==editor_2._consStep_2)
    {
      t2 = current.getSubterm(0);
      t4 = current.getSubterm(1);
      IStrategoConstructor cons35 = null;
      if(t4.getTermType()==IStrategoTerm.APPL)
      {
        cons35=((IStrategoAppl)t4).getConstructor();
      }
      if(cons35==editor_2._consAbbrContextStep_0)
      {
        return t2;
      }
      current = t1;
    }
    if(current.getTermType()==IStrategoTerm.APPL)
    {
      cons1=((IStrategoAppl)current).getConstructor();
    }
    else
    {
      cons1=null;
    }
    // Third pass, rule 4: Step(x, Step(AbbrParentStep, y)) yields y.
    if(cons1==editor_2._consStep_2)
    {
      t4 = current.getSubterm(1);
      IStrategoConstructor cons37 = null;
      if(t4.getTermType()==IStrategoTerm.APPL)
      {
        cons37=((IStrategoAppl)t4).getConstructor();
      }
      if(cons37==editor_2._consStep_2)
      {
        t6 = t4.getSubterm(0);
        IStrategoConstructor cons38 = null;
        if(t6.getTermType()==IStrategoTerm.APPL)
        {
          cons38=((IStrategoAppl)t6).getConstructor();
        }
        if(cons38==editor_2._consAbbrParentStep_0)
        {
          t6 = t4.getSubterm(1);
          return t6;
        }
      }
      current = t1;
    }
    if(current.getTermType()==IStrategoTerm.APPL)
    {
      cons1=((IStrategoAppl)current).getConstructor();
    }
    else
    {
      cons1=null;
    }
    // Third pass, rule 5: a consume step followed by anything other than a Step yields the
    // constant.
    if(cons1==editor_2._consStep_2)
    {
      t6 = current.getSubterm(0);
      IStrategoConstructor cons39 = null;
      if(t6.getTermType()==IStrategoTerm.APPL)
      {
        cons39=((IStrategoAppl)t6).getConstructor();
      }
      if(cons39==editor_2._consAbbrConsumeStep_0)
      {
        t2 = current.getSubterm(1);
        IStrategoConstructor cons41 = null;
        if(t2.getTermType()==IStrategoTerm.APPL)
        {
          cons41=((IStrategoAppl)t2).getConstructor();
        }
        if(cons41!=editor_2._consStep_2)
        {
          t2 = editor_2.constAbbrContextStep0;
          return t2;
        }
      }
      current = t1;
    }
    if(current.getTermType()==IStrategoTerm.APPL)
    {
      cons1=((IStrategoAppl)current).getConstructor();
    }
    else
    {
      cons1=null;
    }
    // Third pass, rule 6: Step(AbbrConsumeStep, Step(z, y)) yields y. No restore of current
    // follows this last rule, because nothing tests current after it.
    if(cons1==editor_2._consStep_2)
    {
      t6 = current.getSubterm(0);
      IStrategoConstructor cons43 = null;
      if(t6.getTermType()==IStrategoTerm.APPL)
      {
        cons43=((IStrategoAppl)t6).getConstructor();
      }
      if(cons43==editor_2._consAbbrConsumeStep_0)
      {
        t4 = current.getSubterm(1);
        IStrategoConstructor cons44 = null;
        if(t4.getTermType()==IStrategoTerm.APPL)
        {
          cons44=((IStrategoAppl)t4).getConstructor();
        }
        if(cons44==editor_2._consStep_2)
        {
          t5 = t4.getSubterm(1);
          return t5;
        }
      }
    }
    // Only the failure path pushes the strategy name, and it pops it at once through popOnFailure,
    // so the push and the pop stay paired.
    context.push("simplifyAPathComponent_0_0");
    context.popOnFailure();
    return null;
  }
}
