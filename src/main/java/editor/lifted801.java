package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.exit_0_0;
import org.strategoxt.stratego_lib.log_0_3;

final class lifted801 extends Strategy 
{ 
  TermReference f_411; 

  @Override 
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    IStrategoTerm level; 
    IStrategoTerm wouter_matrix_composite_result; 
    IStrategoTerm wouter_result = null;

    wouter_matrix_composite_result = term;

    // The f_411 message is logged at critical level and the process exits. Reaching the final null
    // means the log or exit failed.
    level = editor_2.constCritical0;
    term = wouter_matrix_composite_result;
    term = log_0_3.instance.invoke(context, term, level, editor_2.const212, f_411.value);
    wouter_result = term;

    if(term != null)
    {

      term = exit_0_0.instance.invoke(context, wouter_result);
      if(term != null)
      {

        return term;
      }
    }

    return null;
  }
}
