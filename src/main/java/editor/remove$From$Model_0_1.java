/*
 * Removes one element from a model by running lifted1081 over the whole term with topdown_1_0. The
 * element is shared with that strategy through field g_567.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.topdown_1_0;

public class remove$From$Model_0_1 extends Strategy 
{ 
  public static remove$From$Model_0_1 instance = new remove$From$Model_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm elementTerm)
  {
    TermReference element = new TermReference(elementTerm);
    context.push("removeFromModel_0_1");
    lifted1081 remover = new lifted1081();
    remover.g_567 = element;
    // topdown_1_0 applies the strategy at the root before descending into the children of the
    // result. It fails if the strategy fails at any node, so lifted1081 must succeed on every
    // subterm.
    term = topdown_1_0.instance.invoke(context, term, remover);
    if(term == null)
      { context.popOnFailure();
        return null; }
    context.popOnSuccess();
    return term;
  }
}
