// Stand-in for the term interfaces of the compiled strategies' runtime (served by no registry here): only what the project calls.
package org.spoofax.interpreter.terms;

public interface IStrategoReal extends IStrategoTerm {
  double realValue();
}
