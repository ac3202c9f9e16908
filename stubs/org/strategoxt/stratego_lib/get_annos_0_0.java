// Stand-in for the standard library strategy get-annos (served by no registry here).
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class get_annos_0_0 extends Strategy {
  public static get_annos_0_0 instance = new get_annos_0_0();

  /** t{a*} -> [a*]: the annotation list of the term (possibly empty). */
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current) {
    return current.getAnnotations();
  }
}
