// Stand-in for the web application compiler's set-appname (served by no registry here).
package org.webdsl.webdsl_front;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class set_appname_0_0 extends Strategy {
  public static set_appname_0_0 instance = new set_appname_0_0();

  /**
   * FILE(path), unchanged. The compiler keeps the application's name for its code generation;
   * nothing in this stand-in reads it, so nothing is kept.
   */
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current) {
    return current;
  }
}
