package editor;

import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * Keeps an attribute of the type h_494 that is a column of its table: one whose schema in the
 * model x_697 has a column definition, not only a table of its own. Returns it unchanged.
 */
final class lifted954 extends Strategy 
{ 
  TermReference x_697; 
  TermReference h_494; 

  @Override 
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    // Saved so that the attribute itself, not the schema pair, is the result.
    IStrategoTerm att = term;
    if(x_697.value == null || h_494.value == null)
    {
      return null;
    }
    term = m3$Component2schema_0_2.instance.invoke(context, term, x_697.value, h_494.value);
    if(term == null)
    {
      return null;
    }
    term = fst_0_0.instance.invoke(context, term);
    // A failed fst fails, and so does a first component that is the empty string.
    if(term == null || term.getTermType() == IStrategoTerm.STRING && "".equals(((IStrategoString)term).stringValue()))
    {
      return null;
    }
    // Restores the attribute saved above.
    term = att;
    return term;
  }
}
