package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * For fill$Type$Super$Map_0_1: the one value of a row [value] of a one-column query, a type name
 * stored in the DISCRIMINATOR column; fails on any other row.
 */
final class lifted702 extends Strategy 
{ 
  public static final lifted702 instance = new lifted702();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // Only a one-element list passes. [v] gives v, while [], [a, b] and non-list terms fail.
    if(term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty()
       && ((IStrategoList)term).tail().isEmpty())
      return ((IStrategoList)term).head();
    return null;
  }
}
