/*
 * Succeeds with the input unchanged when the input is not an AbstractType application, including
 * terms that are not applications, and fails for every AbstractType term.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted887 extends Strategy 
{ 
  public static final lifted887 instance = new lifted887();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    IStrategoTerm original = term;
    IStrategoTerm beforeMatch = term;
    IStrategoConstructor constructor = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
    if(constructor == editor_2._consAbstractType_3)
    {
      {
        IStrategoTerm second = term.getSubterm(1);
        // Both outcomes of this None check end in failure: a None second subterm fails here, and
        // any other second subterm fails at the constructor check below.
        if (second.getTermType() == IStrategoTerm.APPL && editor_2._consNone_0 == ((IStrategoAppl)second).getConstructor())
        {
          return null;
        }
        else 
        {
          term = beforeMatch;
        }
      }
    }
    if(constructor != editor_2._consAbstractType_3)
    {
      term = original;
    }
    else return null;
    return term;
  }
}
