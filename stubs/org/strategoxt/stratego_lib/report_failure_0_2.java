// Stand-in for the standard library strategy report-failure (served by no registry here).
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class report_failure_0_2 extends Strategy {
  public static report_failure_0_2 instance = new report_failure_0_2();

  /** report-failure(|msg, term): prints "[ error ] msg: term" to stderr, then fails. */
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current, IStrategoTerm message,
      IStrategoTerm term) {
    log_0_3.print("error", message, term);
    return null;
  }
}
