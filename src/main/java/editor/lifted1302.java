package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.get_constructor_0_0;

/**
 * For on$Type_2_2: applies s to an object whose type is the one named, or one whose name sub
 * accepts; any other object stays as it is. Fails when s fails.
 */
final class lifted1302 extends Strategy 
{ 
  TermReference name;
  Strategy s;
  Strategy sub;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // If the constructor cannot be had, the term passes through unchanged.
    IStrategoTerm type = get_constructor_0_0.instance.invoke(context, term);
    // The exact name is tested first; sub runs only when it does not match.
    if(type != null && (name.value.match(type) || sub.invoke(context, type) != null))
      return s.invoke(context, term);
    return term;
  }
}
