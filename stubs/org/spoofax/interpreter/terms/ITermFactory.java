// Stand-in for the term interfaces of the compiled strategies' runtime (served by no registry here): only what the project calls.
package org.spoofax.interpreter.terms;

public interface ITermFactory {
  IStrategoConstructor makeConstructor(String name, int arity);

  IStrategoAppl makeAppl(IStrategoConstructor constructor, IStrategoTerm... arguments);

  IStrategoInt makeInt(int value);

  IStrategoReal makeReal(double value);

  IStrategoString makeString(String value);

  IStrategoTuple makeTuple(IStrategoTerm... elements);

  IStrategoList makeList(IStrategoTerm... elements);

  IStrategoList makeListCons(IStrategoTerm head, IStrategoList tail);

  IStrategoTerm annotateTerm(IStrategoTerm term, IStrategoList annotations);

  /** Reads a term in its text form, as TermFactory.toString writes it. */
  IStrategoTerm parseFromString(String text);
}
