/*
 * Passes the current term and the two bound values, old type first and new type second, to
 * rename$Type_0_2, and returns its result.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * Renames the type y_698 of a migration to z_698 (rename$Type_0_2).
 */
final class lifted1032 extends Strategy 
{ 
  TermReference y_698;
  TermReference z_698;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    term = rename$Type_0_2.instance.invoke(context, term, y_698.value, z_698.value);
    // A null result from rename$Type_0_2 is failure and is passed on as null.
    if(term == null) return null;
    return term;
  }
}
