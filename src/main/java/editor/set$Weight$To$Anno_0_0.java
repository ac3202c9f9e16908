/*
 * Prepends a Weight annotation to the third argument of a Transformation term. For
 * Transformation(a, b, l), compute$Weight runs on the whole term; if it yields w and l is a list,
 * the result is Transformation(a, b, [Weight(w) | l]). The same match and build is attempted a
 * second time from the saved input. The strategy fails if the term is not a Transformation, if the
 * weight cannot be computed, or if l is not a list.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;

public class set$Weight$To$Anno_0_0 extends Strategy
{ 
  public static set$Weight$To$Anno_0_0 instance = new set$Weight$To$Anno_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  {
    ITermFactory factory = context.getFactory();
    IStrategoTerm t1 = null;
    IStrategoTerm t2 = null;
    IStrategoTerm t5 = null;
    IStrategoTerm t6 = null;
    IStrategoTerm t7 = null;
    IStrategoTerm t8 = null;
    IStrategoTerm t9 = null;
    IStrategoTerm t10 = null;
    IStrategoTerm t11 = null;
    IStrategoTerm t12 = null;
    IStrategoTerm t13 = null;
    IStrategoTerm t14 = null;
    IStrategoTerm t15 = null;
    context.push("setWeightToAnno_0_0");
    // t1 keeps the input so the second attempt restarts from the original term.
    t1 = current;
    IStrategoConstructor cons1 = null;
    // cons1 stays null for terms that are not applications, so strings, lists and numbers never
    // match Transformation.
    if(current.getTermType()==IStrategoTerm.APPL)
    {
      cons1=((IStrategoAppl)current).getConstructor();
    }
    if(cons1==editor_2._consTransformation_3)
    {
      t5 = current.getSubterm(0);
      t6 = current.getSubterm(1);
      t7 = current.getSubterm(2);
      t9 = current;
      // The weight is computed from the whole Transformation term, not from any single subterm.
      t10 = compute$Weight_0_0.instance.invoke(context, current);
      if(t10!=null)
      {
        t8 = t10;
        t10 = t9;
        // checkListTail yields null when the third subterm is not a list, which sends control on
        // to the second attempt.
        IStrategoList list1 = Term.checkListTail(t7);
        if(list1!=null)
        {
          // For example, Transformation(a, b, [s1, s2]) with weight w becomes Transformation(a, b,
          // [Weight(w), s1, s2]). The existing elements keep their order behind the new head, and
          // a and b are reused as they are.
          t2 = factory.makeAppl(editor_2._consTransformation_3, t5, t6, factory.makeListCons(factory.makeAppl(editor_2._consWeight_1, t8), list1));
          context.popOnSuccess();
          return t2;
        }
      }
      current = t1;
    }
    if(t1.getTermType()!=IStrategoTerm.APPL)
    {
      cons1=null;
    }
    else
    {
      cons1=((IStrategoAppl)t1).getConstructor();
    }
    // A term that is not a Transformation fails here without calling compute$Weight.
    if(cons1!=editor_2._consTransformation_3)
    {
      context.popOnFailure();
      return null;
    }
    t11 = current.getSubterm(0);
    t12 = current.getSubterm(1);
    t13 = current.getSubterm(2);
    t14 = t1;
    t15 = compute$Weight_0_0.instance.invoke(context, t1);
    if(t15==null)
    {
      context.popOnFailure();
      return null;
    }
    t8 = t15;
    t10 = t14;
    // A non-list third subterm fails the strategy after the weight has already been computed.
    IStrategoList list2 = Term.checkListTail(t13);
    if(list2==null)
    {
      context.popOnFailure();
      return null;
    }
    t2 = factory.makeAppl(editor_2._consTransformation_3, t11, t12, factory.makeListCons(factory.makeAppl(editor_2._consWeight_1, t8), list2));
    context.popOnSuccess();
    return t2;
  }
}
