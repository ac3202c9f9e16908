// Stand-in for the standard library strategy reverse (served by no registry here).
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class reverse_0_0 extends Strategy {
  public static reverse_0_0 instance = new reverse_0_0();

  /** [x1, ..., xn] -> [xn, ..., x1]; fails when the term is no list. */
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current) {
    if (current.getTermType() != IStrategoTerm.LIST) {
      return null;
    }
    ITermFactory factory = context.getFactory();
    IStrategoList reversed = factory.makeList();
    for (IStrategoTerm element : current.getAllSubterms()) {
      reversed = factory.makeListCons(element, reversed);
    }
    return reversed;
  }
}
