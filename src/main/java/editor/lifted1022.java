package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.map_1_0;

/**
 * Splits every row of one query's output into its fields, which the client separates by tabs.
 */
final class lifted1022 extends Strategy 
{ 
  public static final lifted1022 instance = new lifted1022();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    // map fails as a whole when any row fails, so one bad row fails the whole query's output.
    term = map_1_0.instance.invoke(context, term, lifted1023.instance);
    if (term == null)
      return null;
    return term;
  }
}
