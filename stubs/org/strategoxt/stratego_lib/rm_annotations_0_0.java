// Stand-in for the standard library strategy rm-annotations (served by no registry here).
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class rm_annotations_0_0 extends Strategy {
  public static rm_annotations_0_0 instance = new rm_annotations_0_0();

  /** t{a*} -> t: the term without its (top-level) annotations. */
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current) {
    return context.getFactory().annotateTerm(current, context.getFactory().makeList());
  }
}
