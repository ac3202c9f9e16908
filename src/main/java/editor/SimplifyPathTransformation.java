/*
 * Applies $Transformation_3_0 to the current term with simplify$A$Path_0_0 as its first strategy
 * argument and _Id for the other two, so only that first part is rewritten; failure returns null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang._Id;

final class SimplifyPathTransformation extends Strategy 
{ 
  public static final SimplifyPathTransformation instance = new SimplifyPathTransformation();

  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  { 
    current = $Transformation_3_0.instance.invoke(context, current, simplify$A$Path_0_0.instance, _Id.instance, _Id.instance);
    if (current == null) return null;
    return current;
  }
}
