package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * The prefix report$Start prints when the message is no string: the message term itself.
 */
final class lifted1034 extends Strategy 
{ 
  TermReference c_699;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // Nothing is concatenated, so any message term works; an unbound c_699 yields null, which
    // fails.
    term = c_699.value;
    return term;
  }
}
