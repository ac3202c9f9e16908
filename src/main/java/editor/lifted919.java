package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * The retry's copy of lifted917: reports const271 with the term bound in q_453.
 */
final class lifted919 extends Strategy 
{ 
  TermReference q_453;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    // Sharing the reference q_453 as d_454 lets lifted917 report the retry's input.
    lifted917 report = new lifted917();
    report.d_454 = q_453;
    return report.invoke(context, term);
  }
}
