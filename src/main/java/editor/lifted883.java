package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * Flattens one element against the list of types bound in subtypeRef.
 */
final class lifted883 extends Strategy 
{ 
  TermReference subtypeRef;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    term = flatten$Subtype_0_1.instance.invoke(context, term, subtypeRef.value);
    if (term == null) return null;
    return term;
  }
}
