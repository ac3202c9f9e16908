/*
 * Splits the current string around the separator const272, keeping the text before it and the text
 * after it, then records a dynamic rule named const273 keyed by the before part, whose value is
 * the pair of const274 and the after part. It returns the after part. If either split, either
 * projection or the rule call fails, it returns null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.dr_set_rule_0_3;
import org.strategoxt.stratego_lib.split_after_0_0;
import org.strategoxt.stratego_lib.split_before_0_0;

final class lifted923 extends Strategy 
{ 
  public static final lifted923 instance = new lifted923();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    ITermFactory factory = context.getFactory();
    IStrategoTerm input = null;
    IStrategoTerm before = null;
    IStrategoTerm after = null;
    IStrategoTerm ruleName = null;
    // The input is kept aside because term is overwritten by the first split, and the second split
    // must start again from the whole string.
    input = term;
    // part before the separator
    term = factory.makeTuple(new IStrategoTerm[] { term, editor_2.const272 });
    term = split_before_0_0.instance.invoke(context, term);
    if (term != null) {
      term = fst_0_0.instance.invoke(context, term);
      if (term != null) {
        before = term;
        // part after the separator
        term = factory.makeTuple(new IStrategoTerm[] { input, editor_2.const272 });
        term = split_after_0_0.instance.invoke(context, term);
        if (term != null) {
          term = snd_0_0.instance.invoke(context, term);
          if (term != null) {
            after = term;
            ruleName = editor_2.const273;
            // dynamic rule keyed by the part before the separator
            term = factory.makeTuple(new IStrategoTerm[] { editor_2.const274, after });
            term = dr_set_rule_0_3.instance.invoke(context, after, ruleName, before, term);
            if (term != null) {
              // The after part is returned, not the result of the rule call.
              term = after;
              return term;
            }
          }
        }
      }
    }
    return null;
  }
}
