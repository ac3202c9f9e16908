/*
 * Merges t2 onto the tail of a Step node while keeping its head, recursing through merge_0_1. For
 * example, Step(a, Step(b, c)) merged with d gives Step(a, Step(b, Step(c, d))) when c is neither
 * Step nor AbbrStep. Any other input returns null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class merge$Step_0_1 extends Strategy 
{ 
  public static merge$Step_0_1 instance = new merge$Step_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm t2) {
    ITermFactory factory = context.getFactory();
    context.push("mergeStep_0_1");
    IStrategoTerm head = null;
    IStrategoTerm tail = null;
    if (term.getTermType() == IStrategoTerm.APPL && editor_2._consStep_2 == ((IStrategoAppl)term).getConstructor()) {
      head = term.getSubterm(0);
      tail = term.getSubterm(1);
      term = merge_0_1.instance.invoke(context, tail, t2);
      if (term != null) {
        term = factory.makeAppl(editor_2._consStep_2, new IStrategoTerm[] { head, term });
        context.popOnSuccess();
        return term;
      }
    }
    context.popOnFailure();
    return null;
  }
}
