/*
 * Checks that two stored terms agree on one named attribute. The name comes from an Att whose
 * first child is Name(n); get$Atts_0_1 looks up n in t_556's value and in u_556's value, and
 * eq_0_0 must find the two lookups equal.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.eq_0_0;

final class lifted1060 extends Strategy
{ 
  TermReference t_556;
  TermReference u_556;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { // Att(Name(n), ...): the attributes named n must be equal on both sides
  ITermFactory termFactory = context.getFactory();
  IStrategoTerm name = null;
  IStrategoTerm leftAtts = null;
  IStrategoTerm original = null; 
    if (!(term.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl)term).getConstructor())) return null;
    IStrategoTerm nameTerm = term.getSubterm(0); 
    if (!(nameTerm.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)nameTerm).getConstructor())) return null;
    name = nameTerm.getSubterm(0); 
    original = term; 
    // If t_556 is unbound there is nothing to compare, so the strategy fails.
    if (t_556.value == null) return null; 
      term = get$Atts_0_1.instance.invoke(context, t_556.value, name); 
      if (term == null) return null;
      leftAtts = term; 
    term = original; 
    if (u_556.value == null) return null; 
      term = get$Atts_0_1.instance.invoke(context, u_556.value, name); 
      if (term == null) return null;
        // On success the result is this pair, not the Att term: lookups giving [a] and [a] return
        // ([a], [a]), while [a] and [b] fail.
        term = termFactory.makeTuple(leftAtts, term); 
       term = eq_0_0.instance.invoke(context, term); 
      if (term == null) return null;
    return term;
  }

}
