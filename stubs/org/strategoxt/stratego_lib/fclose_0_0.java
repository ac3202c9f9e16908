// Stand-in for the standard library strategy fclose (served by no registry here).
package org.strategoxt.stratego_lib;

import java.io.Closeable;
import java.io.IOException;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class fclose_0_0 extends Strategy {
  public static fclose_0_0 instance = new fclose_0_0();

  /** Closes the stream (stdout and stderr are only flushed); fails when it is not open. */
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current) {
    Object stream = context.getStream(current);
    if (stream == null) {
      return null;
    }
    if (stream instanceof java.io.PrintStream) {
      ((java.io.PrintStream) stream).flush();
      return current;
    }
    context.removeStream(current);
    try {
      ((Closeable) stream).close();
      return current;
    } catch (IOException e) {
      return null;
    }
  }
}
