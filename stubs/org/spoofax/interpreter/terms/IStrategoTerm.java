// Stand-in for the term interfaces of the compiled strategies' runtime (served by no registry here): only what the project calls.
package org.spoofax.interpreter.terms;

public interface IStrategoTerm {
  int APPL = 1, LIST = 2, INT = 3, REAL = 4, STRING = 5, CTOR = 6, TUPLE = 7;

  int getTermType();

  int getSubtermCount();

  IStrategoTerm getSubterm(int index);

  IStrategoTerm[] getAllSubterms();

  IStrategoList getAnnotations();

  /** Structural equality, annotations included. */
  boolean match(IStrategoTerm other);
}
