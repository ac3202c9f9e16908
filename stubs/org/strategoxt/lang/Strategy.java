// Stand-in for the Java runtime of compiled strategies (served by no registry here): only what the project calls.
package org.strategoxt.lang;

import org.spoofax.interpreter.terms.IStrategoTerm;

/** A compiled strategy: an invoke with its strategy arguments, then its term arguments. */
public abstract class Strategy {
  public IStrategoTerm invoke(Context context, IStrategoTerm current) {
    throw arity(0, 0);
  }

  public IStrategoTerm invoke(Context context, IStrategoTerm current, IStrategoTerm t0) {
    throw arity(0, 1);
  }

  public IStrategoTerm invoke(Context context, IStrategoTerm current, IStrategoTerm t0, IStrategoTerm t1) {
    throw arity(0, 2);
  }

  public IStrategoTerm invoke(Context context, IStrategoTerm current, IStrategoTerm t0, IStrategoTerm t1, IStrategoTerm t2) {
    throw arity(0, 3);
  }

  public IStrategoTerm invoke(Context context, IStrategoTerm current, IStrategoTerm t0, IStrategoTerm t1, IStrategoTerm t2, IStrategoTerm t3) {
    throw arity(0, 4);
  }

  public IStrategoTerm invoke(Context context, IStrategoTerm current, IStrategoTerm t0, IStrategoTerm t1, IStrategoTerm t2, IStrategoTerm t3, IStrategoTerm t4) {
    throw arity(0, 5);
  }

  public IStrategoTerm invoke(Context context, IStrategoTerm current, Strategy s0) {
    throw arity(1, 0);
  }

  public IStrategoTerm invoke(Context context, IStrategoTerm current, Strategy s0, IStrategoTerm t0) {
    throw arity(1, 1);
  }

  public IStrategoTerm invoke(Context context, IStrategoTerm current, Strategy s0, IStrategoTerm t0, IStrategoTerm t1) {
    throw arity(1, 2);
  }

  public IStrategoTerm invoke(Context context, IStrategoTerm current, Strategy s0, IStrategoTerm t0, IStrategoTerm t1, IStrategoTerm t2) {
    throw arity(1, 3);
  }

  public IStrategoTerm invoke(Context context, IStrategoTerm current, Strategy s0, IStrategoTerm t0, IStrategoTerm t1, IStrategoTerm t2, IStrategoTerm t3) {
    throw arity(1, 4);
  }

  public IStrategoTerm invoke(Context context, IStrategoTerm current, Strategy s0, Strategy s1) {
    throw arity(2, 0);
  }

  public IStrategoTerm invoke(Context context, IStrategoTerm current, Strategy s0, Strategy s1, IStrategoTerm t0, IStrategoTerm t1) {
    throw arity(2, 2);
  }

  public IStrategoTerm invoke(Context context, IStrategoTerm current, Strategy s0, Strategy s1, Strategy s2) {
    throw arity(3, 0);
  }

  public IStrategoTerm invoke(Context context, IStrategoTerm current, Strategy s0, Strategy s1, Strategy s2, Strategy s3, IStrategoTerm t0, IStrategoTerm t1, IStrategoTerm t2, IStrategoTerm t3) {
    throw arity(4, 4);
  }

  public IStrategoTerm invoke(Context context, IStrategoTerm current, Strategy s0, Strategy s1, Strategy s2, Strategy s3, Strategy s4, IStrategoTerm t0) {
    throw arity(5, 1);
  }

  private UnsupportedOperationException arity(int strategies, int terms) {
    return new UnsupportedOperationException(getName() + " is not called with " + strategies
        + " strategy and " + terms + " term arguments");
  }

  public String getName() {
    return getClass().getSimpleName();
  }

  @Override
  public String toString() {
    return getName();
  }
}
