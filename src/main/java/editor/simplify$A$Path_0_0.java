/*
 * Simplifies an APath(p) term by rewriting p bottom-up with one of three lifted strategies, tried
 * in order: lifted754, then lifted756, then lifted758. The first whose bottomup run over p
 * succeeds gives APath(result). Each try starts again from the original p, so a failed earlier try
 * leaves nothing behind. A term that is not an APath, or an APath for which all three runs fail,
 * makes the strategy fail.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.bottomup_1_0;

public class simplify$A$Path_0_0 extends Strategy
{ 
  public static simplify$A$Path_0_0 instance = new simplify$A$Path_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  {
    ITermFactory factory = context.getFactory();
    IStrategoTerm t1 = null;
    IStrategoTerm t2 = null;
    IStrategoTerm t3 = null;
    IStrategoTerm t8 = null;
    context.push("simplifyAPath_0_0");
    t1 = current;
    IStrategoConstructor cons1 = null;
    if(current.getTermType()==IStrategoTerm.APPL)
    {
      cons1=((IStrategoAppl)current).getConstructor();
    }
    if(cons1==editor_2._consAPath_1)
    {
      t3 = current.getSubterm(0);
      // The library's bottomup applies the given strategy to every subterm of p, children before
      // parents, and fails as a whole if it fails at any node. That failure is what lets the next
      // candidate take over.
      IStrategoTerm t5 = bottomup_1_0.instance.invoke(context, t3, lifted754.instance);
      if(t5!=null)
      {
        t2 = factory.makeAppl(editor_2._consAPath_1, t5);
        context.popOnSuccess();
        return t2;
      }
      // Restoring the input lets the next candidate match APath again against the untouched term.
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
    if(cons1==editor_2._consAPath_1)
    {
      t3 = current.getSubterm(0);
      IStrategoTerm t6 = bottomup_1_0.instance.invoke(context, t3, lifted756.instance);
      if(t6!=null)
      {
        t2 = factory.makeAppl(editor_2._consAPath_1, t6);
        context.popOnSuccess();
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
    if(cons1==editor_2._consAPath_1)
    {
      t3 = current.getSubterm(0);
      // lifted758 is the last candidate, so a failure here ends the strategy instead of falling
      // through to another try.
      IStrategoTerm t9 = bottomup_1_0.instance.invoke(context, t3, lifted758.instance);
      if(t9!=null)
      {
        t8 = t9;
        t2 = factory.makeAppl(editor_2._consAPath_1, t8);
        context.popOnSuccess();
        return t2;
      }
      context.popOnFailure();
      return null;
    }
    context.popOnFailure();
    return null;
  }
}
