/*
 * Filters a list-shaped term with filter_1_0, but only after get$Att$Ann_0_1 succeeds for the
 * given annotation. Otherwise the call fails. The annotation is wrapped in a TermReference, and
 * the filter strategies read it through field r_695.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.filter_1_0;

public class remove$Att$Ann_0_1 extends Strategy 
{ 
  public static remove$Att$Ann_0_1 instance = new remove$Att$Ann_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm annTerm)
  {
    TermReference ann = new TermReference(annTerm);
    context.push("removeAttAnn_0_1");
    IStrategoTerm original = term;
    IStrategoTerm saved1 = null;
    saved1 = term;
    // The lookup result is discarded. It acts only as a guard, and the saved input is restored
    // before filtering.
    term = get$Att$Ann_0_1.instance.invoke(context, term, ann.value);
    if(term != null)
      { 
        term = saved1;
        // The first attempt filters with lifted783. If the guard or that filter fails, the input
        // is restored, the same guard runs again, and the list is filtered with lifted784.
        lifted783 filter1 = new lifted783();
        filter1.r_695 = ann;
        term = filter_1_0.instance.invoke(context, term, filter1);
        if(term != null)
          { context.popOnSuccess();
            return term; }
      }
    term = original;
    IStrategoTerm saved2 = null;
    saved2 = term;
    // In this second attempt any failure, of the guard or of the filter, ends the call.
    term = get$Att$Ann_0_1.instance.invoke(context, term, ann.value);
    if(term == null)
      { context.popOnFailure();
        return null; }
    term = saved2;
    lifted784 filter2 = new lifted784();
    filter2.r_695 = ann;
    term = filter_1_0.instance.invoke(context, term, filter2);
    if(term == null)
      { context.popOnFailure();
        return null; }
    context.popOnSuccess();
    return term;
  }
}
