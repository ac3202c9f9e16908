// Stand-in for the standard library strategy report-failure (served by no registry here).
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class report_failure_1_0 extends Strategy {
  public static report_failure_1_0 instance = new report_failure_1_0();

  /** report-failure(s): s (which reports) on the current term, then fails whatever s did. */
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current, Strategy s) {
    s.invoke(context, current);
    return null;
  }
}
