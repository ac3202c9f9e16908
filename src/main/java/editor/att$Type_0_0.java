/*
 * Returns the second argument of an Att/3 term, e.g. Att(n, ty, x) yields ty. Any other term pops
 * a freshly pushed frame and returns null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class att$Type_0_0 extends Strategy 
{ 
  public static att$Type_0_0 instance = new att$Type_0_0();

  
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    IStrategoConstructor tmpcons;
  { 
    IStrategoTerm typeatt = null;
    tmpcons = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
    if(tmpcons == editor_2._consAtt_3)
    {
      // Only the constructor is checked; the subterm is returned whatever its shape, so callers
      // must accept any term here.
      typeatt = term.getSubterm(1);
      term = typeatt;
      return term;
    }
  }
  
    context.push("attType_0_0");
    context.popOnFailure();
    return null;
  }
}
