/*
 * Reads the current index via $Top$Index_0_0 and returns it unchanged. It also stores add(index,
 * const0) as a dynamic rule named const252 under key constCons37, with the value (const253, new
 * index). For a top index n, the caller gets n while the rule holds the tuple with add of (n,
 * const0). A failure in any call returns null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.add_0_0;
import org.strategoxt.stratego_lib.dr_set_rule_0_3;

public class get$Index_0_0 extends Strategy 
{ 
  public static get$Index_0_0 instance = new get$Index_0_0();



  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {

    ITermFactory factory = context.getFactory();

    context.push("getIndex_0_0");

    IStrategoTerm top_0_0 = null, index_0_0 = null, ruleName_0_0 = null, ruleKey_0_0 = null;
    term = $Top$Index_0_0.instance.invoke(context, term);

    if(term != null)
    {
      top_0_0 = term;

      term = factory.makeTuple(term, editor_2.const0);

      term = add_0_0.instance.invoke(context, term);

      if(term != null)
      {
        index_0_0 = term;

        ruleName_0_0 = editor_2.const252;
        ruleKey_0_0 = editor_2.constCons37;

        // Record the incremented index as a dynamic rule
        term = factory.makeTuple(editor_2.const253, index_0_0);

        term = dr_set_rule_0_3.instance.invoke(context, index_0_0, ruleName_0_0, ruleKey_0_0, term);

        if(term != null)
        {
          // The value from before add is returned, not the one stored in the rule.
          term = top_0_0;

          context.popOnSuccess();
          return term;
        }
      }
    }

    context.popOnFailure();
    return null;
  }

}
