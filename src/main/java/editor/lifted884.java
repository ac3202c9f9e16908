/*
 * Wraps lifted885 in try_1_0, so an element that flatten$Subtype_0_1 rejects is returned
 * unchanged; this keeps map_1_0 in lifted882 from failing on that element.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.try_1_0;

final class lifted884 extends Strategy 
{ 
  TermReference subtypeRef;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    lifted885 flatten = new lifted885();
    flatten.subtypeRef = subtypeRef;
    term = try_1_0.instance.invoke(context, term, flatten);
    if (term == null) return null;
    return term;
  }
}
