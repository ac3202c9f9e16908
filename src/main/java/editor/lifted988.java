package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * Forwards one attribute to m3-Component2schema with the model a_698 and its type t_505.
 */
final class lifted988 extends Strategy 
{ 
  TermReference a_698;
  TermReference t_505;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // Both references are read on each call and must be bound first; a failed mapping gives null.
    term = m3$Component2schema_0_2.instance.invoke(context, term, a_698.value, t_505.value);
    if (term == null) return null;
    return term;
  }
}
