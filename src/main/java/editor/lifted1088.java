/*
 * Behaves exactly like lifted1087 but is a separate singleton. term1 only holds the input, so the
 * result is either the input or null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Same as lifted1087: fails on _consWeight_1 applications, otherwise returns the input
 * untouched.
 */
final class lifted1088 extends Strategy 
{ 
  public static final lifted1088 instance = new lifted1088();
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) 
  { 
    IStrategoTerm term1 = null;
    term1 = term;
    // The type test comes before the cast, so strings, lists and numbers pass without a
    // ClassCastException.
    if(term.getTermType() == IStrategoTerm.APPL && editor_2._consWeight_1 == ((IStrategoAppl)term).getConstructor())
    {
      return null;
    }
    term = term1;
    return term;
  } 
}
