// Stand-in for the standard library strategy remove-file (served by no registry here).
package org.strategoxt.stratego_lib;

import java.io.IOException;
import java.nio.file.Files;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class remove_file_0_0 extends Strategy {
  public static remove_file_0_0 instance = new remove_file_0_0();

  /** Deletes the file or empty directory; fails when it cannot. */
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current) {
    String name = concat_strings_0_0.string(current);
    if (name == null) {
      return null;
    }
    try {
      Files.delete(context.file(name));
      return current;
    } catch (IOException | RuntimeException e) {
      return null;
    }
  }
}
