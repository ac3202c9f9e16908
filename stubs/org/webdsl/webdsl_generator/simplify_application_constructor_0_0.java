// Stand-in for the web application compiler's simplify-application-constructor (served by no registry here).
package org.webdsl.webdsl_generator;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class simplify_application_constructor_0_0 extends Strategy {
  public static simplify_application_constructor_0_0 instance =
      new simplify_application_constructor_0_0();

  /**
   * The application, unchanged: the stand-in parser (xtc_parse_webdsl_0_0) already gives the
   * simple form Application(name, defs).
   */
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current) {
    return current;
  }
}
