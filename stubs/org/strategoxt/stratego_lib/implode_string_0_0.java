// Stand-in for the standard library strategy implode-string (served by no registry here).
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class implode_string_0_0 extends Strategy {
  public static implode_string_0_0 instance = new implode_string_0_0();

  /** [97, 98] -> "ab"; fails when the term is no list of character codes. */
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current) {
    IStrategoTerm[] chars = map_1_0.elements(current);
    if (chars == null) {
      return null;
    }
    StringBuilder text = new StringBuilder();
    for (IStrategoTerm c : chars) {
      if (c.getTermType() != IStrategoTerm.INT) {
        return null;
      }
      text.append((char) ((IStrategoInt) c).intValue());
    }
    return context.getFactory().makeString(text.toString());
  }
}
