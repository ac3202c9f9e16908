/*
 * Returns an integer term unchanged when its value is 0 and fails with null for anything else,
 * including the string "0".
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * ?0: matches the integer 0 and returns it.
 */
final class lifted785 extends Strategy 
{ 
  public static final lifted785 instance = new lifted785();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // The type test runs first, so the cast to IStrategoInt only happens on integer terms.
    if (term.getTermType() == IStrategoTerm.INT && 0 == ((IStrategoInt)term).intValue()) return term;
    return null;
  }
}
