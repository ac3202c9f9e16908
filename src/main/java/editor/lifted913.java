package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * Drops the annotations named t_697 from the term; a term without them comes back unchanged.
 */
final class lifted913 extends Strategy 
{ 
  TermReference t_697; 

  @Override 
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    // Any failure of delete_anno fails this strategy; otherwise its result is returned as it is.
    term = delete_anno_0_1.instance.invoke(context, term, t_697.value);
    if(term == null)
    {
      return null;
    }
    return term;
  }
}
