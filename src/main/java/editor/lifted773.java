package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * Keeps a type of the model k_695 when the type bound in b_366 is a super type of it, or it
 * itself (is$Super_0_1 on the pair (b_366, the type )); returns the type.
 */
final class lifted773 extends Strategy 
{ 
  TermReference k_695;
  TermReference b_366;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory factory = context.getFactory();
    IStrategoTerm element = term;
    // Both bindings are required. With either one unbound, the type is dropped.
    if(b_366.value == null || k_695.value == null)
      return null;
    term = element;
    if(term == null)
      return null;
    // The pair puts b_366 first and the candidate type second.
    term = factory.makeTuple(new IStrategoTerm[]{b_366.value, term});
    if(is$Super_0_1.instance.invoke(context, term, k_695.value) == null)
      return null;
    // The result of is$Super_0_1 only decides the outcome. The type itself is returned, not the
    // pair.
    return element;
  }
}
