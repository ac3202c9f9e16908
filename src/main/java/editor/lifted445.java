package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * The check load$Objects_0_1 makes of an object to load: Type(id, atts) with an id that is a
 * string; returns the object.
 */
final class lifted445 extends Strategy 
{ 
  public static final lifted445 instance = new lifted445();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // Anything but a two-field constructor term whose first field is a string fails, e.g. an
    // object with a non-string id.
    if(term.getTermType() != IStrategoTerm.APPL || term.getSubtermCount() != 2 || term.getSubterm(0).getTermType() != IStrategoTerm.STRING)
      return null;
    return term;
  }
}
