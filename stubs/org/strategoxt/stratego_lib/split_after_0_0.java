// Stand-in for the standard library strategy split-after (served by no registry here).
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class split_after_0_0 extends Strategy {
  public static split_after_0_0 instance = new split_after_0_0();

  /** ("key=value", "=") -> ("key=", "value"): split after the first separator. */
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current) {
    String[] parts = split_before_0_0.split(current);
    ITermFactory factory = context.getFactory();
    return parts == null ? null
        : factory.makeTuple(factory.makeString(parts[0] + parts[1]), factory.makeString(parts[2]));
  }
}
