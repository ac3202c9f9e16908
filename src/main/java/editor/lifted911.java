package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.new_0_0;

/**
 * Gives the term a fresh identifier under the annotation named s_697, s_697(new), replacing an
 * identifier it already had; the identifiers tell equal subterms apart.
 */
final class lifted911 extends Strategy 
{ 
  TermReference s_697; 

  @Override 
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    // A fresh identifier is made on each call, before the binding check.
    IStrategoTerm identifier = new_0_0.instance.invoke(context, term);
    if(identifier == null || s_697.value == null)
    {
      return null;
    }
    // create_anno replaces an s_697 annotation the term already has rather than adding a second
    // one.
    term = create_anno_0_2.instance.invoke(context, term, s_697.value, identifier);
    if(term == null)
    {
      return null;
    }
    return term;
  }
}
