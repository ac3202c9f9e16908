/*
 * Merges t2 onto the end of term by trying three cases in order: a Step node, an AbbrStep node,
 * and then any term, which becomes Step(term, t2). Because that last case always builds a node,
 * merging any term with t2 produces a result.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class merge_0_1 extends Strategy 
{ 
  public static merge_0_1 instance = new merge_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm t2) {
    context.push("merge_0_1");
    IStrategoTerm original = term;
    term = merge$Step_0_1.instance.invoke(context, term, t2);
    if (term == null) {
      // The reset is needed because a failed case leaves term null. beforeAbbrStep keeps the input
      // for the last case for the same reason.
      term = original;
      IStrategoTerm beforeAbbrStep = term;
      term = merge$Abbr$Step_0_1.instance.invoke(context, term, t2);
      if (term == null) {
        term = merge$Any_0_1.instance.invoke(context, beforeAbbrStep, t2);
        if (term == null) {
          context.popOnFailure();
          return null;
        }
      }
    }
    context.popOnSuccess();
    return term;
  }
}
