/*
 * Wraps a fresh lifted1079 in try_1_0, so u_565 is bound or matched and v_565 is run where
 * possible, and the input is kept otherwise.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.try_1_0;

final class lifted1078 extends Strategy
{ 
  TermReference u_565;
  Strategy v_565;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
  // Passing the TermReference object itself means this strategy, lifted1079 and any other holder
  // of u_565 all share one binding.
  lifted1079 recordThenApply = new lifted1079();
    recordThenApply.v_565 = v_565;
  recordThenApply.u_565 = u_565;
    term = try_1_0.instance.invoke(context, term, recordThenApply);
    if (term == null) return null; else return term;
  }

}
