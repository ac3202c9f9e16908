/*
 * Returns an integer term unchanged when its value is 1 and fails with null for anything else,
 * including the string "1".
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * ?1: matches the integer 1 and returns it.
 */
final class lifted787 extends Strategy 
{ 
  public static final lifted787 instance = new lifted787();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // The cast to IStrategoInt is reached only after the type test has confirmed an integer term.
    if (term.getTermType() == IStrategoTerm.INT && 1 == ((IStrategoInt)term).intValue()) return term;
    return null;
  }
}
