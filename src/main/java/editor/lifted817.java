package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * Completes the object cardinality of the term with cardinalityRef's value; fails when that call
 * fails.
 */
final class lifted817 extends Strategy 
{ 
  TermReference cardinalityRef;
  @Override public IStrategoTerm invoke(Context context, IStrategoTerm
    term)
  {
    term = complete$Object$Cardinality_0_1.instance.invoke(context, term,
      cardinalityRef.value);
    if (term == null) return null;
    return term;
  }
}
