package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.map_1_0;

/**
 * Turns the fields of every row of one query's output into strings.
 */
final class lifted1025 extends Strategy 
{ 
  public static final lifted1025 instance = new lifted1025();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    // The rows must already be split into fields; one failing row fails the whole result.
    term = map_1_0.instance.invoke(context, term, lifted1026.instance);
    if (term == null)
      return null;
    return term;
  }
}
