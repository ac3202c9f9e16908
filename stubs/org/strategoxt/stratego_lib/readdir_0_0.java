// Stand-in for the standard library strategy readdir (served by no registry here).
package org.strategoxt.stratego_lib;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.stream.Stream;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class readdir_0_0 extends Strategy {
  public static readdir_0_0 instance = new readdir_0_0();

  /** The names of the entries of the directory, as a list of strings; fails when it is none. */
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current) {
    String name = concat_strings_0_0.string(current);
    if (name == null) {
      return null;
    }
    try (Stream<Path> entries = Files.list(context.file(name))) {
      return context.getFactory().makeList(entries
          .map(entry -> context.getFactory().makeString(entry.getFileName().toString()))
          .toArray(IStrategoTerm[]::new));
    } catch (IOException | RuntimeException e) {
      return null;
    }
  }
}
