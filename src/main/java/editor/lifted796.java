/*
 * Calls desugar_m3_sub_apath on the input, passing p_369's value as read when this runs, and
 * returns that call's result, or null when it fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted796 extends Strategy 
{ 
  TermReference p_369; 

  @Override 
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    term = desugar_m3_sub_apath_0_1.instance.invoke(context, term, p_369.value);

    if(term != null)
    {

      return term;
    }

    return null;
  }
}
