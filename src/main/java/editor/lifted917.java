package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.err_0_1;

/**
 * The report of purge$Process$Temp$Files_0_0 when purging failed: prints const271 with the term
 * bound in d_454 (the input of the purge) and returns the current term (the stack frame names).
 */
final class lifted917 extends Strategy 
{ 
  TermReference d_454;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    // There is nothing to report while d_454 is unbound.
    if (d_454.value == null)
      return null;
    // The result of err is discarded; the current term passes through unchanged.
    if (err_0_1.instance.invoke(context, d_454.value, editor_2.const271) == null)
      return null;
    return term;
  }
}
