/*
 * Matches an Att term whose annotation, obtained by get$Att$Ann_0_1 with const278, is
 * Inverse(Name(x), Name(y)). It binds or checks x against u_461 and y against v_461, then returns
 * the original Att term, or null on any mismatch.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted948 extends Strategy 
{ TermReference u_461;
  TermReference v_461;
  
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    IStrategoTerm attribute = null;
    // The Att term is saved because term is replaced by its annotation, and the Att term is what
    // the strategy returns.
    attribute = term;
    // ?Att(_, _, _)
    if (term.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl) term).getConstructor())
    {
      // its annotation must be Inverse(Name(u_461), Name(v_461))
      term = get$Att$Ann_0_1.instance.invoke(context, term, editor_2.const278);
      if (term != null && term.getTermType() == IStrategoTerm.APPL
          && editor_2._consInverse_2 == ((IStrategoAppl) term).getConstructor())
      {
        IStrategoTerm first = term.getSubterm(0);
        if (first.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl) first).getConstructor())
        {
          if (u_461.value == null)
          {
            // An unbound reference takes the first name seen, and the binding stays in the shared
            // reference after this call returns.
            u_461.value = first.getSubterm(0);
          }
          else if (u_461.value != first.getSubterm(0) && !u_461.value.match(first.getSubterm(0)))
          {
            return null;
          }
          IStrategoTerm second = term.getSubterm(1);
          if (second.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl) second).getConstructor())
          {
            if (v_461.value == null)
            {
              // If the first name was bound above but this check fails, u_461 keeps that binding
              // when null is returned.
              v_461.value = second.getSubterm(0);
            }
            else if (v_461.value != second.getSubterm(0) && !v_461.value.match(second.getSubterm(0)))
            {
              return null;
            }
            term = attribute;
            return term;
          }
        }
      }
    }
    return null;
  }
}
