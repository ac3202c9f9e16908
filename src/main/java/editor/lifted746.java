package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.report_with_failure_0_2;

/**
 * The report of get$Location_0_1 when no location was found for the path w_342: given the stack
 * frame names, it reports the path with editor_2.const156 and the names, and fails.
 */
final class lifted746 extends Strategy 
{ 
  TermReference w_342; 

  @Override 
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    // An unbound w_342 fails at once, without any report.
    if(w_342.value == null)
    {
      return null;
    }
    // The frame names are the current term. A null from the report is passed up as failure.
    term = report_with_failure_0_2.instance.invoke(context, w_342.value, editor_2.const156, term);
    if(term == null)
    {
      return null;
    }
    return term;
  }
}
