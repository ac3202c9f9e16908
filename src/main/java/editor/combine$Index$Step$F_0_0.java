/*
 * Rewrites an abbreviated path by merging one pair of adjacent AbbrIndexStep steps into a single
 * step whose index is their sum. An APath is unwrapped, rewritten and rewrapped. A Step chain is
 * followed down its right side by recursion, and each enclosing Step is rebuilt around the
 * rewritten tail. Only the deepest Step on that side, whose tail is not itself a Step, can merge,
 * so each call makes at most one merge. The call fails with null when no merge is possible.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.add_0_0;

public class combine$Index$Step$F_0_0 extends Strategy 
{ 
  /**
   * Single shared instance, also used for the recursive calls through invoke.
   */
  public static combine$Index$Step$F_0_0 instance = new combine$Index$Step$F_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    ITermFactory factory = context.getFactory();
    context.push("combineIndexStepF_0_0");
    IStrategoTerm result;
    IStrategoTerm term1 = null, term2 = null, index1 = null, index2 = null;
    IStrategoConstructor cons = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;

    // merges two adjacent abbreviated index steps by adding their indices
    bs1:
    {
      if(cons == editor_2._consAPath_1)
      {
        // Each recursive call pushes and pops its own frame, so the stack depth follows the depth
        // of the path term.
        result = invoke(context, term.getSubterm(0));
        if(result != null)
        {
          result = factory.makeAppl(editor_2._consAPath_1, new IStrategoTerm[]{ result });
          break bs1;
        }
      }

      // Example: Step(X, Step(AbbrIndexStep(1), AbbrIndexStep(2))) recurses on the inner Step,
      // gets AbbrIndexStep(3), and becomes Step(X, AbbrIndexStep(3)). Because this alternative
      // comes before the merge, Step(AbbrIndexStep(1), Step(AbbrIndexStep(2), AbbrIndexStep(3)))
      // gives Step(AbbrIndexStep(1), AbbrIndexStep(5)) and leaves the outer pair unmerged.
      if(cons == editor_2._consStep_2)
      {
        term1 = term.getSubterm(0);
        term2 = term.getSubterm(1);
        if(term2.getTermType() == IStrategoTerm.APPL && editor_2._consStep_2 == ((IStrategoAppl)term2).getConstructor())
        {
          // The Step rebuilt from term2's two subterms has the same shape as term2; if the
          // recursion fails, the merge below cannot apply at this level either, since term2 is a
          // Step and not an AbbrIndexStep.
          result = invoke(context, factory.makeAppl(editor_2._consStep_2, new IStrategoTerm[]{ term2.getSubterm(0), term2.getSubterm(1) }));
          if(result != null)
          {
            result = factory.makeAppl(editor_2._consStep_2, new IStrategoTerm[]{ term1, result });
            break bs1;
          }
        }
      }

      if(cons == editor_2._consStep_2)
      {
        index1 = term.getSubterm(0);
        if(index1.getTermType() == IStrategoTerm.APPL && editor_2._consAbbrIndexStep_1 == ((IStrategoAppl)index1).getConstructor())
        {
          index2 = term.getSubterm(1);
          if(index2.getTermType() == IStrategoTerm.APPL && editor_2._consAbbrIndexStep_1 == ((IStrategoAppl)index2).getConstructor())
          {
            // add_0_0 adds the two indices, and if it fails this alternative does not apply.
            // Example: Step(AbbrIndexStep(2), AbbrIndexStep(3)) gives AbbrIndexStep(5).
            result = add_0_0.instance.invoke(context, factory.makeTuple(new IStrategoTerm[]{ index1.getSubterm(0), index2.getSubterm(0) }));
            if(result != null)
            {
              result = factory.makeAppl(editor_2._consAbbrIndexStep_1, new IStrategoTerm[]{ result });
              break bs1;
            }
          }
        }
      }

      // The same three alternatives are tried again in the same order on the same term.
      if(cons == editor_2._consAPath_1)
      {
        result = invoke(context, term.getSubterm(0));
        if(result != null)
        {
          result = factory.makeAppl(editor_2._consAPath_1, new IStrategoTerm[]{ result });
          break bs1;
        }
      }

      if(cons == editor_2._consStep_2)
      {
        term1 = term.getSubterm(0);
        term2 = term.getSubterm(1);
        if(term2.getTermType() == IStrategoTerm.APPL && editor_2._consStep_2 == ((IStrategoAppl)term2).getConstructor())
        {
          result = invoke(context, factory.makeAppl(editor_2._consStep_2, new IStrategoTerm[]{ term2.getSubterm(0), term2.getSubterm(1) }));
          if(result != null)
          {
            result = factory.makeAppl(editor_2._consStep_2, new IStrategoTerm[]{ term1, result });
            break bs1;
          }
        }
      }

      if(cons == editor_2._consStep_2)
      {
        index1 = term.getSubterm(0);
        if(index1.getTermType() == IStrategoTerm.APPL && editor_2._consAbbrIndexStep_1 == ((IStrategoAppl)index1).getConstructor())
        {
          index2 = term.getSubterm(1);
          if(index2.getTermType() == IStrategoTerm.APPL && editor_2._consAbbrIndexStep_1 == ((IStrategoAppl)index2).getConstructor())
          {
            result = add_0_0.instance.invoke(context, factory.makeTuple(new IStrategoTerm[]{ index1.getSubterm(0), index2.getSubterm(0) }));
            if(result != null)
            {
              result = factory.makeAppl(editor_2._consAbbrIndexStep_1, new IStrategoTerm[]{ result });
              break bs1;
            }
          }
        }
      }

      if(cons == editor_2._consAPath_1)
      {
        result = invoke(context, term.getSubterm(0));
        if(result != null)
        {
          result = factory.makeAppl(editor_2._consAPath_1, new IStrategoTerm[]{ result });
          break bs1;
        }
      }

      if(cons == editor_2._consStep_2)
      {
        term1 = term.getSubterm(0);
        term2 = term.getSubterm(1);
        if(term2.getTermType() == IStrategoTerm.APPL && editor_2._consStep_2 == ((IStrategoAppl)term2).getConstructor())
        {
          result = invoke(context, factory.makeAppl(editor_2._consStep_2, new IStrategoTerm[]{ term2.getSubterm(0), term2.getSubterm(1) }));
          if(result != null)
          {
            result = factory.makeAppl(editor_2._consStep_2, new IStrategoTerm[]{ term1, result });
            break bs1;
          }
        }
      }

      // In this last alternative every mismatch returns null directly instead of breaking, so
      // reaching the end of bs1 means result holds a new AbbrIndexStep.
      if(cons != editor_2._consStep_2)
      {
        context.popOnFailure();
        return null;
      }
      index1 = term.getSubterm(0);
      if(index1.getTermType() != IStrategoTerm.APPL || editor_2._consAbbrIndexStep_1 != ((IStrategoAppl)index1).getConstructor())
      {
        context.popOnFailure();
        return null;
      }
      index2 = term.getSubterm(1);
      if(index2.getTermType() != IStrategoTerm.APPL || editor_2._consAbbrIndexStep_1 != ((IStrategoAppl)index2).getConstructor())
      {
        context.popOnFailure();
        return null;
      }
      result = add_0_0.instance.invoke(context, factory.makeTuple(new IStrategoTerm[]{ index1.getSubterm(0), index2.getSubterm(0) }));
      if(result == null)
      {
        context.popOnFailure();
        return null;
      }
      result = factory.makeAppl(editor_2._consAbbrIndexStep_1, new IStrategoTerm[]{ result });
    }

    // result is non-null here, because every way out of bs1 follows a successful build.
    context.popOnSuccess();
    return result;
  }
  
  
}
