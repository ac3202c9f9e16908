// Stand-in for the standard library strategy new-temp-file (served by no registry here).
package org.strategoxt.stratego_lib;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class new_temp_file_0_0 extends Strategy {
  public static new_temp_file_0_0 instance = new new_temp_file_0_0();

  /** A new empty file in the temp directory: (name, Stream(n)) with the file open for writing. */
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current) {
    try {
      Path file = Files.createTempFile("editor", "");
      IStrategoTerm stream =
          context.addStream(Files.newBufferedWriter(file, StandardCharsets.UTF_8));
      ITermFactory factory = context.getFactory();
      return factory.makeTuple(factory.makeString(file.toString()), stream);
    } catch (IOException | RuntimeException e) {
      return null;
    }
  }
}
