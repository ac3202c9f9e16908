// Stand-in for the standard library strategy copy (served by no registry here).
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class copy_0_0 extends Strategy {
  public static copy_0_0 instance = new copy_0_0();

  /** (n, t) -> [t, ..., t] with n copies ([] when n <= 0). */
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current) {
    if (current.getTermType() != IStrategoTerm.TUPLE || current.getSubtermCount() != 2
        || current.getSubterm(0).getTermType() != IStrategoTerm.INT) {
      return null;
    }
    int count = Math.max(0, ((IStrategoInt) current.getSubterm(0)).intValue());
    IStrategoTerm[] copies = new IStrategoTerm[count];
    java.util.Arrays.fill(copies, current.getSubterm(1));
    return context.getFactory().makeList(copies);
  }
}
