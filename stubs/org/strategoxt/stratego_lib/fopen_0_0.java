// Stand-in for the standard library strategy fopen (served by no registry here).
package org.strategoxt.stratego_lib;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardOpenOption;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class fopen_0_0 extends Strategy {
  public static fopen_0_0 instance = new fopen_0_0();

  /**
   * (name, mode) -> Stream(n): opens the file to read ("r"), write anew ("w") or append ("a";
   * a "+" in the mode is ignored); fails when the file cannot be opened.
   */
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current) {
    if (current.getTermType() != IStrategoTerm.TUPLE || current.getSubtermCount() != 2) {
      return null;
    }
    String name = concat_strings_0_0.string(current.getSubterm(0));
    String mode = concat_strings_0_0.string(current.getSubterm(1));
    if (name == null || mode == null) {
      return null;
    }
    try {
      Path file = context.file(name);
      if (mode.startsWith("r")) {
        return context.addStream(Files.newBufferedReader(file, StandardCharsets.UTF_8));
      } else if (mode.startsWith("w")) {
        return context.addStream(Files.newBufferedWriter(file, StandardCharsets.UTF_8));
      } else if (mode.startsWith("a")) {
        return context.addStream(Files.newBufferedWriter(file, StandardCharsets.UTF_8,
            StandardOpenOption.CREATE, StandardOpenOption.APPEND));
      }
      return null;
    } catch (IOException | RuntimeException e) {
      return null;
    }
  }
}
