/*
 * Succeeds on an Att term whose first child is Name(n) and returns it unchanged. The first success
 * binds n into p_690, and later calls must match that binding.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted68 extends Strategy 
{ 
  TermReference p_690; 

  @Override 
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    // ?Att(Name(p_690), _, _): a type's attribute of that name is returned as it is.
    if(term.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl)term).getConstructor())
    {
      IStrategoTerm name = term.getSubterm(0);
      if(name.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)name).getConstructor())
      {
        if(p_690.value == null)
        {
          p_690.value = name.getSubterm(0);
          return term;
        }
        // Identity is tested before match as a cheap shortcut. Any other shape, or a differing
        // name, falls through to the final null without changing p_690.
        if(p_690.value == name.getSubterm(0) || p_690.value.match(name.getSubterm(0)))
        {
          return term;
        }
      }
    }
    return null;
  }
}
