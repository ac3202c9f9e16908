// Stand-in for the standard library strategy concat-strings (served by no registry here).
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class concat_strings_0_0 extends Strategy {
  public static concat_strings_0_0 instance = new concat_strings_0_0();

  /** The value of a string term, or null for any other term. */
  public static String string(IStrategoTerm term) {
    return term.getTermType() == IStrategoTerm.STRING ? ((IStrategoString) term).stringValue()
        : null;
  }

  /** ["a", "b", ...] -> "ab..."; fails on anything but a list of strings. */
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current) {
    IStrategoTerm[] elements = map_1_0.elements(current);
    if (elements == null) {
      return null;
    }
    StringBuilder result = new StringBuilder();
    for (IStrategoTerm element : elements) {
      String value = string(element);
      if (value == null) {
        return null;
      }
      result.append(value);
    }
    return context.getFactory().makeString(result.toString());
  }
}
