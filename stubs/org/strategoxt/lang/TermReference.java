// Stand-in for the Java runtime of compiled strategies (served by no registry here): only what the project calls.
package org.strategoxt.lang;

import org.spoofax.interpreter.terms.IStrategoTerm;

/** A variable of a strategy, shared with the closures that bind or read it. */
public class TermReference {
  public IStrategoTerm value;

  public TermReference() {
  }

  public TermReference(IStrategoTerm value) {
    this.value = value;
  }
}
