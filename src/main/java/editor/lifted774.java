package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * Keeps a type of the model k_695 when the type name bound in u_365 is a super type of it, or it
 * itself (is$Super_0_1 on the pair (u_365, the type's name )); returns the type.
 */
final class lifted774 extends Strategy 
{ 
  TermReference k_695;
  TermReference u_365;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory factory = context.getFactory();
    IStrategoTerm element = term;
    if(u_365.value == null || k_695.value == null)
      return null;
    // The pair holds the type's name, not the type. A type that type$Name_0_0 fails on is dropped.
    term = type$Name_0_0.instance.invoke(context, element);
    if(term == null)
      return null;
    // u_365 goes first and the candidate's name second.
    term = factory.makeTuple(new IStrategoTerm[]{u_365.value, term});
    if(is$Super_0_1.instance.invoke(context, term, k_695.value) == null)
      return null;
    // The type itself is returned, not the pair or its name.
    return element;
  }
}
