/*
 * Calls derive$Transformation_0_2 on the current term, passing the values the first and second
 * references hold at call time, and returns the derived term or null when derivation fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class DeriveFromReferences extends Strategy 
{ 
  TermReference first;
  TermReference second;

  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  { 
    IStrategoTerm derived = null;

    derived = derive$Transformation_0_2.instance.invoke(context, current, first.value, second.value);
    if (derived==null) {
      return null;
    }
    current=derived;
    return current;
  }
}
