// Stand-in for the Stratego term interfaces (served by no registry here): only what the project calls.
package org.spoofax.interpreter.terms;

public interface IStrategoList extends IStrategoTerm {
  IStrategoTerm head();

  IStrategoList tail();

  boolean isEmpty();

  int size();
}
