// Stand-in for the standard library strategy read-text-file (served by no registry here).
package org.strategoxt.stratego_lib;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class read_text_file_0_0 extends Strategy {
  public static read_text_file_0_0 instance = new read_text_file_0_0();

  /** The content of the named file as a string (UTF-8); fails when it cannot be read. */
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current) {
    String name = concat_strings_0_0.string(current);
    if (name == null) {
      return null;
    }
    try {
      return context.getFactory().makeString(
          new String(Files.readAllBytes(context.file(name)), StandardCharsets.UTF_8));
    } catch (IOException | RuntimeException e) {
      return null;
    }
  }
}
