// Stand-in for the standard library strategy mkdir (served by no registry here).
package org.strategoxt.stratego_lib;

import java.io.IOException;
import java.nio.file.Files;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class mkdir_0_0 extends Strategy {
  public static mkdir_0_0 instance = new mkdir_0_0();

  /** Makes the directory (its parent must exist); fails when it cannot, e.g. when it exists. */
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current) {
    String name = concat_strings_0_0.string(current);
    if (name == null) {
      return null;
    }
    try {
      Files.createDirectory(context.file(name));
      return current;
    } catch (IOException | RuntimeException e) {
      return null;
    }
  }
}
