/*
 * Desugars a term in two passes, first topdown with lifted729 and then bottomup with lifted731,
 * and returns the result of those passes. all$Glob$Trans$Desugared is then run only as a check,
 * and its output is discarded. If the check fails, err_0_1 is called with const153 on the
 * desugared term, which is still returned if err_0_1 succeeds.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.bottomup_1_0;
import org.strategoxt.stratego_lib.err_0_1;
import org.strategoxt.stratego_lib.topdown_1_0;

public class desugar$Mmt_0_0 extends Strategy 
{ 
  public static desugar$Mmt_0_0 instance = new desugar$Mmt_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    context.push("desugarMmt_0_0");
    IStrategoTerm tmp = null;
    IStrategoTerm back = null;
    IStrategoTerm tmp2 = null;
    if((tmp2 = topdown_1_0.instance.invoke(context, term, lifted729.instance)) != null)
    { if((tmp2 = bottomup_1_0.instance.invoke(context, tmp2, lifted731.instance)) != null)
      { back = tmp2;
        // back keeps the desugared term, so the check's result in tmp never replaces it.
        if((tmp = all$Glob$Trans$Desugared_0_0.instance.invoke(context, tmp2)) != null)
        { term = back;
          context.popOnSuccess();
          return term;
        }
        if((tmp = err_0_1.instance.invoke(context, back, editor_2.const153)) != null)
        { term = back;
          context.popOnSuccess();
          return term;
        }
      }
    }

    // Reached if either traversal fails, or if both the check and err_0_1 fail.
    context.popOnFailure();
    return null;
  }
}
