/*
 * Applies SimplifyPathTransformation to each element of the current list through map_1_0; if any
 * element fails, the whole map fails and null is returned.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.map_1_0;

final class MapSimplifyPaths extends Strategy 
{ 
  public static final MapSimplifyPaths instance = new MapSimplifyPaths();

  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  { 
    current = map_1_0.instance.invoke(context, current, SimplifyPathTransformation.instance);
    if (current == null) return null;
    return current;
  }
}
