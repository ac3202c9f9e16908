package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * Completes the object cardinality of the term with g_406's value; fails when that call
 * fails.
 */
final class lifted817 extends Strategy 
{ 
  TermReference g_406;
  @Override public IStrategoTerm invoke(Context context, IStrategoTerm
    term)
  {
    term = complete$Object$Cardinality_0_1.instance.invoke(context, term,
      g_406.value);
    if (term == null) return null;
    return term;
  }
}
