/*
 * Processes a non-empty list. The head goes to transform$For$Detection_0_1 with e_700's value,
 * that result drives advance$Transformations_0_1 over the tail, and the output is consed back onto
 * the original, untransformed head. Each intermediate value passes through a term reference, which
 * binds when empty and otherwise must match.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;

final class lifted1065 extends Strategy
{ 
  TermReference e_700;
  TermReference a_561;
  TermReference z_560;
  TermReference b_561;
  TermReference c_561;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { // [head | tail]: transform the head for detection, advance the tail with the result, rebuild the list
  ITermFactory termFactory = context.getFactory();
  IStrategoTerm resultTail = null; 
    // Empty lists and non-list terms fail here, before any reference is bound.
    if (!(term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty())) return null;
    // If b_561 already holds a term from an earlier binding, the head must match it, or the whole
    // strategy fails.
    if (b_561.value == null) {
        b_561.value = ((IStrategoList)term).head();
    } else if (b_561.value == ((IStrategoList)term).head() || b_561.value.match(((IStrategoList)term).head())) {
    } else { return null; }
    if (a_561.value == null) {
        a_561.value = ((IStrategoList)term).tail();
    } else if (a_561.value == ((IStrategoList)term).tail() || a_561.value.match(((IStrategoList)term).tail())) {
    } else { return null; }
    if (b_561.value == null) return null; 
      term = transform$For$Detection_0_1.instance.invoke(context, b_561.value, e_700.value); 
      if (term == null) return null;
    if (z_560.value == null) {
        z_560.value = term;
    } else if (z_560.value == term || z_560.value.match(term)) {
    } else { return null; }
    if (a_561.value == null) return null; 
      // The transformed head held in z_560 only parameterises the advance over the tail; it does
      // not replace the head in the output.
      term = advance$Transformations_0_1.instance.invoke(context, a_561.value, z_560.value); 
      if (term == null) return null;
    if (c_561.value == null) {
        c_561.value = term;
    } else if (c_561.value == term || c_561.value.match(term)) {
    } else { return null; }
    if (b_561.value == null) return null; 
      if (c_561.value == null) return null; 
          resultTail = Term.checkListTail(c_561.value); 
      if (resultTail == null) return null;
      term = resultTail; 
       // For [h, t1], if the head transforms to h2 and the tail advances to L, the result is [h |
       // L], not [h2 | L].
       term = termFactory.makeListCons(b_561.value, (IStrategoList)term); 
    return term;
  }

}
