package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.dr_set_rule_0_3;
import org.strategoxt.stratego_lib.split_after_0_0;
import org.strategoxt.stratego_lib.split_before_0_0;

/**
 * Same logic as lifted923: it splits at const272, sets the rule keyed by the prefix, and returns
 * the suffix. Keep both in step when changing either one.
 */
final class lifted927 extends Strategy 
{ 
  public static final lifted927 instance = new lifted927();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    ITermFactory factory = context.getFactory();
    IStrategoTerm input = null;
    IStrategoTerm before = null;
    IStrategoTerm after = null;
    IStrategoTerm ruleName = null;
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
