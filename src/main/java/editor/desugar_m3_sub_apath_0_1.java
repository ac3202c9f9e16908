/*
 * Resolves an APath against env, first as a whole path with desugar_m3_apath_0_1. If that fails,
 * the last step is removed with remove$Last$Step$Yield and the result is passed to _2_0 with
 * lifted796, given env, and lifted797, given boundReference. fst_0_0 then takes the first
 * component, and extend$A$Path_0_1 extends it with boundReference's value. Any failing step makes
 * the whole strategy fail.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib._2_0;

public class desugar_m3_sub_apath_0_1 extends Strategy 
{ 
  public static desugar_m3_sub_apath_0_1 instance = new desugar_m3_sub_apath_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm env) {
    TermReference envReference = new TermReference(env);
    context.push("desugar_m3_sub_apath_0_1");
    // Starts with no value; extend$A$Path reads boundReference.value only after the _2_0 call,
    // which hands lifted797 access to this reference.
    TermReference boundReference = new TermReference();
    IStrategoTerm tmp = null;
    IStrategoTerm back = null;
    IStrategoTerm tmp2;
    // back and tmp both start as the original term; tmp is replaced by the trimmed path only when
    // direct resolution fails.
    back = tmp = term;
    if((tmp2 = desugar_m3_apath_0_1.instance.invoke(context, back, envReference.value)) != null)
    { context.popOnSuccess();
      return tmp2;
    }

    tmp = remove$Last$Step$Yield_0_0.instance.invoke(context, tmp);
    if(tmp == null)
    { context.popOnFailure();
      return null;
    }

    lifted797 lifted797_fun = new lifted797();
    lifted796 lifted796_fun = new lifted796();
    lifted797_fun.q_369 = boundReference;
    lifted796_fun.p_369 = envReference;
    if((tmp2 = _2_0.instance.invoke(context, tmp, lifted796_fun, lifted797_fun)) == null)
    { context.popOnFailure();
      return null;
    }

    // Only the first component of the _2_0 result is extended; the bound value travels separately
    // through boundReference.
    if((tmp2 = fst_0_0.instance.invoke(context, tmp2)) == null)
    { context.popOnFailure();
      return null;
    }

    if((tmp2 = extend$A$Path_0_1.instance.invoke(context, tmp2, boundReference.value)) == null)
    { context.popOnFailure();
      return null;
    }

    context.popOnSuccess();
    return tmp2;
  }
}
