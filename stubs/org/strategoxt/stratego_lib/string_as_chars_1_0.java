// Stand-in for the standard library strategy string-as-chars (served by no registry here).
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class string_as_chars_1_0 extends Strategy {
  public static string_as_chars_1_0 instance = new string_as_chars_1_0();

  /** s on the string's list of character codes, turned back into a string. */
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current, Strategy s) {
    String text = concat_strings_0_0.string(current);
    if (text == null) {
      return null;
    }
    IStrategoTerm chars = s.invoke(context, explode_string_0_0.explode(context.getFactory(), text));
    IStrategoTerm[] elements = chars == null ? null : map_1_0.elements(chars);
    if (elements == null) {
      return null;
    }
    StringBuilder result = new StringBuilder();
    for (IStrategoTerm element : elements) {
      if (element.getTermType() != IStrategoTerm.INT) {
        return null;
      }
      result.append((char) ((IStrategoInt) element).intValue());
    }
    return context.getFactory().makeString(result.toString());
  }
}
