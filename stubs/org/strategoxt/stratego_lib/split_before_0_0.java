// Stand-in for the standard library strategy split-before (served by no registry here).
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class split_before_0_0 extends Strategy {
  public static split_before_0_0 instance = new split_before_0_0();

  /**
   * For (string, separator), the separator a string or a character code: the string split at the
   * first separator as {before, separator, after}; null when the separator does not occur.
   */
  public static String[] split(IStrategoTerm pair) {
    if (pair.getTermType() != IStrategoTerm.TUPLE || pair.getSubtermCount() != 2) {
      return null;
    }
    String text = concat_strings_0_0.string(pair.getSubterm(0));
    IStrategoTerm separator = pair.getSubterm(1);
    String sep = separator.getTermType() == IStrategoTerm.INT
        ? String.valueOf((char) ((IStrategoInt) separator).intValue())
        : concat_strings_0_0.string(separator);
    int at = text == null || sep == null || sep.isEmpty() ? -1 : text.indexOf(sep);
    return at < 0 ? null
        : new String[] {text.substring(0, at), sep, text.substring(at + sep.length())};
  }

  /** ("key=value", "=") -> ("key", "=value"): split before the first separator. */
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current) {
    String[] parts = split(current);
    ITermFactory factory = context.getFactory();
    return parts == null ? null
        : factory.makeTuple(factory.makeString(parts[0]), factory.makeString(parts[1] + parts[2]));
  }
}
