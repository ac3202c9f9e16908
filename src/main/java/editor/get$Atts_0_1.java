/*
 * Returns those attributes of a term that fit a pattern. The term's second child is taken, and
 * filter keeps, in order, the result of the lifted helper for each element it accepts. It fails if
 * get_second_child_0_0 fails or the child is not a list; when nothing matches it still succeeds
 * with an empty list.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.filter_1_0;

public class get$Atts_0_1 extends Strategy 
{ 
  public static get$Atts_0_1 instance = new get$Atts_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm ref_pattern) {
		TermReference pattern = new TermReference(ref_pattern);
    context.push("getAtts_0_1");
    term = get_second_child_0_0.instance.invoke(context, term);
    if(term != null)
    {
      IStrategoTerm inlineStrategyCall = term;
      lifted69 lifted690 = new lifted69();
      lifted690.s_690 = pattern;
      term = filter_1_0.instance.invoke(context, inlineStrategyCall, lifted690);
      if(term != null)
      {
        context.popOnSuccess();
        return term;
      }
    }
    context.popOnFailure();
    return null;
  }

}
