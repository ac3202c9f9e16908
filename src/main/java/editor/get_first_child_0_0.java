/*
 * Returns a term taken from the input's children by running a lifted strategy through SRTS_one,
 * which applies it to the children until one succeeds. The value returned is whatever the lifted
 * strategy left in its TermReference, not the term SRTS_one rebuilds. A second attempt with
 * lifted901 follows if the first yields nothing. The strategy fails if both attempts fail.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.SRTS_one;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

public class get_first_child_0_0 extends Strategy 
{ 
  public static get_first_child_0_0 instance = new get_first_child_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("get_first_child_0_0");
    IStrategoTerm result = null;

    IStrategoTerm t_444_0_0 = term;
    IStrategoTerm s_445_0_0 = null;
    boolean boundTerm1;
		
    TermReference s_445_1_0 = new TermReference();
    lifted900 sRTS_one900 = new lifted900();
    sRTS_one900.s_445 = s_445_1_0;
    term = SRTS_one.instance.invoke(context, term, sRTS_one900);
    s_445_0_0 = term;
    if(s_445_0_0 != null)
    {
      boundTerm1 = s_445_1_0.value != null;
      // An unset reference gives null here, which triggers the second attempt even though SRTS_one
      // succeeded.
      term = boundTerm1 ? s_445_1_0.value : null;
    }
    if(term == null)
    {
      term = t_444_0_0;
      IStrategoTerm r_445_0_0 = null;
		
      TermReference r_445_1_0 = new TermReference();
      lifted901 sRTS_one901 = new lifted901();
      sRTS_one901.r_445 = r_445_1_0;
      term = SRTS_one.instance.invoke(context, term, sRTS_one901);
      r_445_0_0 = term;
      if(r_445_0_0 != null)
      {
        boundTerm1 = r_445_1_0.value != null;
        term = boundTerm1 ? r_445_1_0.value : null;
      }
    }

    result = term;
    if(result == null)
    {
      context.popOnFailure();
      return null;
    }

    context.popOnSuccess();
    return result;
  }
}
