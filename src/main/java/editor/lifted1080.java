package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * The substitution applied at a located node: the node is replaced by the term in r_566.
 */
final class lifted1080 extends Strategy 
{ 
  TermReference r_566; 

  @Override 
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    // An unbound r_566 fails rather than replacing the node with null.
    if(r_566.value == null)
    {
      return null;
    }
    term = r_566.value;
    return term;
  }
}
