// Stand-in for the standard library strategy has-annotation (served by no registry here).
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class has_annotation_0_0 extends Strategy {
  public static has_annotation_0_0 instance = new has_annotation_0_0();

  /** Succeeds, unchanged, when the term has at least one annotation. */
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current) {
    return current.getAnnotations().isEmpty() ? null : current;
  }
}
