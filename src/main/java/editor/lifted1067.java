/*
 * Splits a non-empty list into head and tail, bound in w_560 and v_560. The head is transformed
 * for detection with e_700's value into u_560, and the tail is advanced with u_560 into x_560. The
 * result is the original head consed onto x_560. A reference that is already bound must match the
 * new value, or the strategy fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;

final class lifted1067 extends Strategy
{ 
  TermReference e_700;
  TermReference v_560;
  TermReference u_560;
  TermReference w_560;
  TermReference x_560;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { // [head | tail]: transform the head for detection, advance the tail with the result, rebuild the list
  ITermFactory termFactory = context.getFactory();
  IStrategoTerm resultTail = null; 
    // A non-list input or an empty list fails before any binding happens.
    if (!(term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty())) return null;
    if (w_560.value == null) {
        w_560.value = ((IStrategoList)term).head();
    } else if (w_560.value == ((IStrategoList)term).head() || w_560.value.match(((IStrategoList)term).head())) {
    } else { return null; }
    // Because v_560 is a shared field, a tail left bound from an earlier use must equal this
    // list's tail.
    if (v_560.value == null) {
        v_560.value = ((IStrategoList)term).tail();
    } else if (v_560.value == ((IStrategoList)term).tail() || v_560.value.match(((IStrategoList)term).tail())) {
    } else { return null; }
    if (w_560.value == null) return null; 
      term = transform$For$Detection_0_1.instance.invoke(context, w_560.value, e_700.value); 
      if (term == null) return null;
    if (u_560.value == null) {
        u_560.value = term;
    } else if (u_560.value == term || u_560.value.match(term)) {
    } else { return null; }
    if (v_560.value == null) return null; 
      // Failure of advance$Transformations_0_1 on the tail fails the whole list, so no partial
      // rebuild is returned.
      term = advance$Transformations_0_1.instance.invoke(context, v_560.value, u_560.value); 
      if (term == null) return null;
    if (x_560.value == null) {
        x_560.value = term;
    } else if (x_560.value == term || x_560.value.match(term)) {
    } else { return null; }
    if (w_560.value == null) return null; 
      if (x_560.value == null) return null; 
          // A null from checkListTail ends the strategy in failure, so makeListCons only ever gets
          // a list tail.
          resultTail = Term.checkListTail(x_560.value); 
      if (resultTail == null) return null;
      term = resultTail; 
       // For [w, a, b], the output is [w | x], where x is the advanced form of [a, b]; the
       // transformed head does not appear in it.
       term = termFactory.makeListCons(w_560.value, (IStrategoList)term); 
    return term;
  }

}
