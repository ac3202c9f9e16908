// Stand-in for the Java runtime of compiled strategies (served by no registry here): only what the project calls.
package org.strategoxt.lang;

import org.spoofax.interpreter.terms.IStrategoTerm;

/** The strategy id: the term unchanged. */
public class _Id extends Strategy {
  public static final _Id instance = new _Id();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current) {
    return current;
  }
}
