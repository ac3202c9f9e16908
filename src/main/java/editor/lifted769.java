package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.report_with_failure_0_2;

/**
 * The report of is$Super_0_1 when a name of the pair y_363 is no type of the model: given the stack
 * frame names, it reports the pair with editor_2.const160 and the names, and fails.
 */
final class lifted769 extends Strategy 
{ 
  TermReference y_363; 

  @Override 
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    // An unbound y_363 fails at once, without any report.
    if(y_363.value == null)
    {
      return null;
    }
    // The frame names are the current term. A null from the report is passed up as failure.
    term = report_with_failure_0_2.instance.invoke(context, y_363.value, editor_2.const160, term);
    if(term == null)
    {
      return null;
    }
    return term;
  }
}
