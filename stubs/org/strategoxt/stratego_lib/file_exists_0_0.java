// Stand-in for the standard library strategy file-exists (served by no registry here).
package org.strategoxt.stratego_lib;

import java.nio.file.Files;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class file_exists_0_0 extends Strategy {
  public static file_exists_0_0 instance = new file_exists_0_0();

  /** Succeeds, unchanged, when a file or directory of that name exists. */
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current) {
    String name = concat_strings_0_0.string(current);
    try {
      return name != null && Files.exists(context.file(name)) ? current : null;
    } catch (RuntimeException e) {
      return null;
    }
  }
}
