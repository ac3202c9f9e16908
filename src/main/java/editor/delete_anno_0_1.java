/*
 * Applies the Anno congruence to the term: _Id leaves the term itself unchanged, while lifted909
 * rewrites its annotations. lifted909 receives the anno argument through a TermReference. The
 * strategy fails, popping its frame, when the congruence fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.lang._Id;
import org.strategoxt.stratego_lib.$Anno__$Cong_____2_0;

public class delete_anno_0_1 extends Strategy 
{ 
  public static delete_anno_0_1 instance = new delete_anno_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm anno) {
    // Wrapped in a TermReference because lifted909 reads it through its n_697 field rather than as
    // a call argument.
    TermReference annoReference = new TermReference(anno);
    context.push("delete_anno_0_1");
    lifted909 lifted909_fun = new lifted909();
    lifted909_fun.n_697 = annoReference;
    if((term = $Anno__$Cong_____2_0.instance.invoke(context, term, _Id.instance, lifted909_fun)) != null)
    { context.popOnSuccess();
      return term;
    }

    else    
    { context.popOnFailure();
      return null;
    }
  }
}
