/*
 * Converts a term's attributes to strings via atts$To$String_0_2, passing s_5 and v through
 * unchanged, then keeps only the first element of the resulting list. Fails if the conversion
 * fails or yields an empty list.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang._Id;
import org.strategoxt.stratego_lib.getfirst_1_0;

public class att$To$String_0_2 extends Strategy 
{ 
  public static att$To$String_0_2 instance = new att$To$String_0_2();

  
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm s_5, IStrategoTerm v)
  {
    context.push("attToString_0_2");
    term = atts$To$String_0_2.instance.invoke(context, term, s_5, v);
    if(term != null)
    {
      // getfirst with the identity strategy picks the first list element, e.g. ["a","b"] becomes
      // "a".
      term = getfirst_1_0.instance.invoke(context, term, _Id.instance);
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
