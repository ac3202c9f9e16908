/*
 * Applies a strategy at a locator by storing both on a fresh lifted1078 visitor and running the
 * library topdown traversal with it over the whole term.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.topdown_1_0;

@SuppressWarnings("all") public class transform$At_1_1 extends Strategy 
{ 
  public static transform$At_1_1 instance = new transform$At_1_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy strategy, IStrategoTerm locatorTerm)
  { TermReference locator = new TermReference(locatorTerm);
  context.push("transformAt_1_1");
    lifted1078 visit = new lifted1078();
    visit.v_565 = strategy;
    visit.u_565 = locator;
    // topdown applies the visitor at the root and then at each subterm. The visitor must therefore
    // succeed everywhere, or the call returns null.
    term = topdown_1_0.instance.invoke(context, term, visit);
    
    if (term == null)
    { 
      context.popOnFailure();
      return null;
    }

    context.popOnSuccess();
    return term;
  }
}
