package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * ![<id>]: makes each element of the list make_set_1_0 folds a set of its own, the one-element list.
 */
final class lifted899 extends Strategy 
{ 
  public static final lifted899 instance = new lifted899();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) 
  { 
    // Wraps the whole term, even a list: [a, b] becomes [[a, b]], not a flattened list.
    term = context.getFactory().makeList(term);
    return term;
  } 
}
