// Stand-in for the standard library strategy annotation congruence s1{s2} (served by no registry here).
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;

public class $Anno__$Cong_____2_0 extends Strategy {
  public static $Anno__$Cong_____2_0 instance = new $Anno__$Cong_____2_0();

  /** s1 on the term without its annotations, s2 on the annotation list, then the two rebuilt. */
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current, Strategy s1, Strategy s2) {
    ITermFactory factory = context.getFactory();
    IStrategoTerm term = s1.invoke(context, factory.annotateTerm(current, factory.makeList()));
    if (term == null) {
      return null;
    }
    IStrategoTerm annos = s2.invoke(context, current.getAnnotations());
    return annos == null ? null : factory.annotateTerm(term, Term.checkListAnnos(factory, annos));
  }
}
