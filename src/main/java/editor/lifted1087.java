/*
 * Acts as a negated match: fails on any application built with the _consWeight_1 constructor and
 * returns every other term unchanged.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted1087 extends Strategy 
{ 
  public static final lifted1087 instance = new lifted1087();
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) 
  { 
    IStrategoTerm term1 = null;
    term1 = term;
    // The constructor is compared by reference, as the other constructor checks in this package
    // do.
    if(term.getTermType() == IStrategoTerm.APPL && editor_2._consWeight_1 == ((IStrategoAppl)term).getConstructor())
    {
      return null;
    }
    term = term1;
    return term;
  } 
}
