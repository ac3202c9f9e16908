// Stand-in for the standard library strategy string-to-int (served by no registry here).
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class string_to_int_0_0 extends Strategy {
  public static string_to_int_0_0 instance = new string_to_int_0_0();

  /** A decimal string (optional sign, no spaces) as an int; fails on anything else. */
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current) {
    String text = concat_strings_0_0.string(current);
    if (text == null) {
      return null;
    }
    try {
      return context.getFactory().makeInt(Integer.parseInt(text));
    } catch (NumberFormatException e) {
      return null;
    }
  }
}
