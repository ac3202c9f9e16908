package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * Forwards one entry of the model to m3-Component2schema with the model a_698.
 */
final class lifted987 extends Strategy 
{ 
  TermReference a_698;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // a_698 is read on each call, so it must be bound first; a failed mapping fails this entry.
    term = m3$Component2schema_0_1.instance.invoke(context, term, a_698.value);
    if (term == null) return null;
    return term;
  }
}
