package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;

/**
 * Sets an attribute v_690 of an object that has the value w_690 to the value x_690: v_690(w_690)
 * -> v_690(x_690); fails on any other value, which on$Att_1_1 then keeps.
 */
final class lifted70 extends Strategy 
{ 
  TermReference v_690;
  TermReference w_690;
  TermReference x_690;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // Only a term with exactly one argument qualifies, and only with w_690 and x_690 bound. That
    // argument must match w_690.
    if(term.getSubtermCount() != 1 || w_690.value == null || x_690.value == null || !w_690.value.match(term.getSubterm(0)))
      return null;
    // SSL_mkterm builds a term whose constructor is v_690 and whose only argument is x_690.
    return context.invokePrimitive("SSL_mkterm", term, Term.NO_STRATEGIES, new IStrategoTerm[]{v_690.value, context.getFactory().makeList(x_690.value)});
  }
}
