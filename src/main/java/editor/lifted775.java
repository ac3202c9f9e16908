/*
 * Succeeds on a Type term whose first child is Name(n) and returns it unchanged. The first success
 * binds n into m_695, later calls must match that binding, and every other shape returns null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted775 extends Strategy 
{ 
  TermReference m_695; 

  @Override 
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    // ?Type(Name(m_695), _, _): the type of that name is returned as it is.
    if(term.getTermType() == IStrategoTerm.APPL && editor_2._consType_3 == ((IStrategoAppl)term).getConstructor())
    {
      IStrategoTerm name = term.getSubterm(0);
      if(name.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)name).getConstructor())
      {
        // Binding happens only on this branch, so a failed match never changes m_695.
        if(m_695.value == null)
        {
          m_695.value = name.getSubterm(0);
          return term;
        }
        if(m_695.value == name.getSubterm(0) || m_695.value.match(name.getSubterm(0)))
        {
          return term;
        }
      }
    }
    return null;
  }
}
