package editor;

import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * not(?'\'' <+ ?'\\'): passes a character code of a regular string, one that needs no escape in
 * an SQL string literal, and fails on the quote and the backslash.
 */
final class lifted679 extends Strategy 
{ 
  /**
   * It keeps no state, so one shared instance serves every caller.
   */
  public static final lifted679 instance = new lifted679();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) 
  { 
    // Non-integer terms pass unchecked. Only the integer codes of the quote and the backslash
    // fail.
    if (term.getTermType() == IStrategoTerm.INT && (((IStrategoInt)term).intValue() == '\'' || ((IStrategoInt)term).intValue() == '\\')) return null;
    return term;
  } 
}
