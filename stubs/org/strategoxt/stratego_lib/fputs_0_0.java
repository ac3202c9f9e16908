// Stand-in for the standard library strategy fputs (served by no registry here).
package org.strategoxt.stratego_lib;

import java.io.IOException;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class fputs_0_0 extends Strategy {
  public static fputs_0_0 instance = new fputs_0_0();

  /** Writes text to the open output stream of the term and flushes it; false when it cannot. */
  public static boolean write(Context context, IStrategoTerm stream, String text) {
    Object out = context.getStream(stream);
    if (!(out instanceof Appendable)) {
      return false;
    }
    try {
      ((Appendable) out).append(text);
      if (out instanceof java.io.Flushable) {
        ((java.io.Flushable) out).flush();
      }
      return true;
    } catch (IOException e) {
      return false;
    }
  }

  /** (string, stream) -> stream, the string written to the stream. */
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current) {
    if (current.getTermType() != IStrategoTerm.TUPLE || current.getSubtermCount() != 2) {
      return null;
    }
    String text = concat_strings_0_0.string(current.getSubterm(0));
    IStrategoTerm stream = current.getSubterm(1);
    return text != null && write(context, stream, text) ? stream : null;
  }
}
