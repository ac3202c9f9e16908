/*
 * Drops the last step from a path with remove$Last$Step$Yield_0_0 and returns the first tuple
 * component, the shortened path. When the removed step is an AbbrContextStep application, the
 * shortened path is processed again recursively, so the removal continues past it. The attempt is
 * repeated three times, each from the original input, and only the last attempt pops on failure.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class remove$Last$Step_0_0 extends Strategy 
{ 
  public static remove$Last$Step_0_0 instance = new remove$Last$Step_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("removeLastStep_0_0");
    IStrategoTerm original1 = term;
    term = remove$Last$Step$Yield_0_0.instance.invoke(context, term);
    if(term != null)
      { 
        // The pair is kept because term is replaced by its second component before the check.
        IStrategoTerm pair1 = term;
        IStrategoTerm yielded1 = null;
        yielded1 = term;
        term = snd_0_0.instance.invoke(context, term);
        // snd_0_0 and fst_0_0 take the second and first tuple components. For example, a yield of
        // (Step(a, b), AbbrContextStep()) recurses on Step(a, b), which yields (a, b), and the
        // call returns a.
        if(term == null || term.getTermType() != IStrategoTerm.APPL
                || editor_2._consAbbrContextStep_0 != ((IStrategoAppl)term).getConstructor())
          { 
            // The removed step is not an AbbrContextStep, so the init from the saved pair is the
            // result.
            term = fst_0_0.instance.invoke(context, pair1);
            if(term != null)
              { context.popOnSuccess();
                return term; }
          }
        else
          { 
            term = yielded1;
            term = fst_0_0.instance.invoke(context, term);
            if(term != null)
              { 
                // Recursion repeats until the removed step is not an AbbrContextStep. If the path
                // cannot be split further, the recursive call fails and this attempt fails.
                term = invoke(context, term);
                if(term != null)
                  { context.popOnSuccess();
                    return term; }
              }
          }
      }
    // Second attempt from the original input, with the same steps.
    term = original1;
    IStrategoTerm original2 = term;
    term = remove$Last$Step$Yield_0_0.instance.invoke(context, term);
    if(term != null)
      { 
        IStrategoTerm pair2 = term;
        IStrategoTerm yielded2 = null;
        yielded2 = term;
        term = snd_0_0.instance.invoke(context, term);
        if(term == null || term.getTermType() != IStrategoTerm.APPL
                || editor_2._consAbbrContextStep_0 != ((IStrategoAppl)term).getConstructor())
          { 
            term = fst_0_0.instance.invoke(context, pair2);
            if(term != null)
              { context.popOnSuccess();
                return term; }
          }
        else
          { 
            term = yielded2;
            term = fst_0_0.instance.invoke(context, term);
            if(term != null)
              { 
                term = invoke(context, term);
                if(term != null)
                  { context.popOnSuccess();
                    return term; }
              }
          }
      }
    // Third and final attempt. Each failure here ends the call.
    term = remove$Last$Step$Yield_0_0.instance.invoke(context, original2);
    if(term == null)
      { context.popOnFailure();
        return null; }
    IStrategoTerm pair3 = term;
    IStrategoTerm yielded3 = null;
    yielded3 = term;
    term = snd_0_0.instance.invoke(context, term);
    if(term == null || term.getTermType() != IStrategoTerm.APPL
            || editor_2._consAbbrContextStep_0 != ((IStrategoAppl)term).getConstructor())
      { 
        term = fst_0_0.instance.invoke(context, pair3);
        if(term == null)
          { context.popOnFailure();
            return null; }
      }
    else
      { 
        term = yielded3;
        term = fst_0_0.instance.invoke(context, term);
        // The short-circuit runs the recursion only after fst_0_0 succeeds. Either failure ends
        // the call.
        if(term == null || (term = invoke(context, term)) == null)
          { context.popOnFailure();
            return null; }
      }
    context.popOnSuccess();
    return term;
  }
}
