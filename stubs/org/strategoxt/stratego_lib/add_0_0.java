// Stand-in for the standard library strategy add (served by no registry here).
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoReal;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class add_0_0 extends Strategy {
  public static add_0_0 instance = new add_0_0();

  /**
   * op ('+', '-', '*', '/', '%') on a pair of numbers: two ints give an int, a real on either side
   * a real. Null (failure) for anything else and for an int division by zero.
   */
  public static IStrategoTerm arith(Context context, IStrategoTerm pair, char op) {
    if (pair.getTermType() != IStrategoTerm.TUPLE || pair.getSubtermCount() != 2) {
      return null;
    }
    IStrategoTerm x = pair.getSubterm(0);
    IStrategoTerm y = pair.getSubterm(1);
    ITermFactory factory = context.getFactory();
    if (x.getTermType() == IStrategoTerm.INT && y.getTermType() == IStrategoTerm.INT) {
      int a = ((IStrategoInt) x).intValue();
      int b = ((IStrategoInt) y).intValue();
      if ((op == '/' || op == '%') && b == 0) {
        return null;
      }
      return factory.makeInt(op == '+' ? a + b : op == '-' ? a - b : op == '*' ? a * b
          : op == '/' ? a / b : a % b);
    }
    Double a = number(x);
    Double b = number(y);
    if (a == null || b == null) {
      return null;
    }
    return factory.makeReal(op == '+' ? a + b : op == '-' ? a - b : op == '*' ? a * b
        : op == '/' ? a / b : a % b);
  }

  /** The value of an int or real term, or null. */
  public static Double number(IStrategoTerm term) {
    switch (term.getTermType()) {
      case IStrategoTerm.INT:
        return (double) ((IStrategoInt) term).intValue();
      case IStrategoTerm.REAL:
        return ((IStrategoReal) term).realValue();
      default:
        return null;
    }
  }

  /** (x, y) -> x + y */
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current) {
    return arith(context, current, '+');
  }
}
