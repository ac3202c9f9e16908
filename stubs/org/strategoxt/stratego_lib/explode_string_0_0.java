// Stand-in for the standard library strategy explode-string (served by no registry here).
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class explode_string_0_0 extends Strategy {
  public static explode_string_0_0 instance = new explode_string_0_0();

  /** The characters of the string as a list of their int codes. */
  public static IStrategoTerm explode(ITermFactory factory, String text) {
    IStrategoTerm[] chars = new IStrategoTerm[text.length()];
    for (int i = 0; i < chars.length; i++) {
      chars[i] = factory.makeInt(text.charAt(i));
    }
    return factory.makeList(chars);
  }

  /** "ab" -> [97, 98] */
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current) {
    String text = concat_strings_0_0.string(current);
    return text == null ? null : explode(context.getFactory(), text);
  }
}
