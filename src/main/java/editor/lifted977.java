package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.try_1_0;

/**
 * Tries the optional-list replacement: a term it does not apply to is kept as it is.
 */
final class lifted977 extends Strategy 
{ 
  public static final lifted977 instance = new lifted977();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // Through try, a term the replacement does not apply to comes back unchanged instead of
    // failing.
    term = try_1_0.instance.invoke(context, term, replace$Spoofax$Optional$Lists_0_0.instance);
    if (term == null) return null;
    return term;
  }
}
