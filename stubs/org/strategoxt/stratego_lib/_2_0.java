// Stand-in for the standard library strategy pair congruence (s1, s2) (served by no registry here).
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class _2_0 extends Strategy {
  public static _2_0 instance = new _2_0();

  /** s1 on the first and s2 on the second element of a pair; fails on anything but a pair. */
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current, Strategy s1, Strategy s2) {
    if (current.getTermType() != IStrategoTerm.TUPLE || current.getSubtermCount() != 2) {
      return null;
    }
    IStrategoTerm first = s1.invoke(context, current.getSubterm(0));
    IStrategoTerm second = first == null ? null : s2.invoke(context, current.getSubterm(1));
    if (second == null) {
      return null;
    }
    ITermFactory factory = context.getFactory();
    return factory.annotateTerm(factory.makeTuple(first, second), current.getAnnotations());
  }
}
