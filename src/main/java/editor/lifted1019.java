package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.filter_1_0;

/**
 * Drops the empty lines of one query's output: the end of the last row and the line end that
 * follows the separator the script prints between queries. (A row of one empty text value prints
 * as an empty line too, and goes with them.)
 */
final class lifted1019 extends Strategy 
{ 
  public static final lifted1019 instance = new lifted1019();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    // filter keeps the lines lifted1020 succeeds on and keeps their order; example:
    // [[a],[],[b],[]] gives [[a],[b]].
    term = filter_1_0.instance.invoke(context, term, lifted1020.instance);
    if (term == null)
      return null;
    return term;
  }
}
