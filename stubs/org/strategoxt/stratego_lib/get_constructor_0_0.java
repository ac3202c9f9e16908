// Stand-in for the standard library strategy get-constructor (served by no registry here).
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;

public class get_constructor_0_0 extends Strategy {
  public static get_constructor_0_0 instance = new get_constructor_0_0();

  /** The constructor name of an application, "" for a tuple, [] for a list, else the term. */
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current) {
    return context.invokePrimitive("SSL_get_constructor", current, Term.NO_STRATEGIES,
        new IStrategoTerm[] {current});
  }
}
