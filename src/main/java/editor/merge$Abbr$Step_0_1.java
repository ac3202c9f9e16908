/*
 * Merges t2 onto the tail of an AbbrStep node while keeping its head, so AbbrStep(h, rest) becomes
 * AbbrStep(h, merge(rest, t2)) through merge_0_1. Any other constructor, or a failed recursive
 * merge, returns null so that merge_0_1 can try its next case.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class merge$Abbr$Step_0_1 extends Strategy 
{ 
  public static merge$Abbr$Step_0_1 instance = new merge$Abbr$Step_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm t2) {
    ITermFactory factory = context.getFactory();
    context.push("mergeAbbrStep_0_1");
    IStrategoTerm head = null;
    IStrategoTerm tail = null;
    if (term.getTermType() == IStrategoTerm.APPL && editor_2._consAbbrStep_2 == ((IStrategoAppl)term).getConstructor()) {
      head = term.getSubterm(0);
      tail = term.getSubterm(1);
      term = merge_0_1.instance.invoke(context, tail, t2);
      if (term != null) {
        term = factory.makeAppl(editor_2._consAbbrStep_2, new IStrategoTerm[] { head, term });
        context.popOnSuccess();
        return term;
      }
    }
    context.popOnFailure();
    return null;
  }
}
