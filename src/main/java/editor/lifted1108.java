/*
 * Writes a critical log entry carrying o_581's bound term, then ends the run through exit_0_0; a
 * null from either library call becomes failure.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.exit_0_0;
import org.strategoxt.stratego_lib.log_0_3;

/**
 * Same as lifted1107: logs with const508 at constCritical0, then exits the process.
 */
final class lifted1108 extends Strategy 
{ 
  TermReference o_581;
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) 
  { 
    IStrategoTerm term0 = null;
    IStrategoTerm term1 = null;
    IStrategoTerm term2 = null;
    // term1 and term2 both alias the input, so log_0_3 receives the current term unchanged as its
    // subject.
    term1 = term;
    term0 = editor_2.constCritical0;
    term2 = term1;
    term = log_0_3.instance.invoke(context, term2, term0, editor_2.const508, o_581.value);
    if(term != null)
    {
      // This call is reached only after logging succeeded.
      term = exit_0_0.instance.invoke(context, term);
      if(term != null)
      {
        return term;
      }
    }
    return null;
  } 
}
