package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.report_with_failure_0_2;

/**
 * The report of fill$Type$Super$Map_0_1 when its query or a mapping step failed: given the stack
 * frame names, it reports the input w_335 with editor_2.const145 and the names, and fails.
 */
final class lifted705 extends Strategy 
{ 
  TermReference w_335;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // An unbound w_335 leaves nothing to report, so this fails without a report.
    if(w_335.value == null)
    {
      return null;
    }
    // The frame names arrive as the current term and go in as the last argument.
    return report_with_failure_0_2.instance.invoke(context, w_335.value, editor_2.const145, term);
  }
}
