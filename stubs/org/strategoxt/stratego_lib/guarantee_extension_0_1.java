// Stand-in for the standard library strategy guarantee-extension (served by no registry here).
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class guarantee_extension_0_1 extends Strategy {
  public static guarantee_extension_0_1 instance = new guarantee_extension_0_1();

  /**
   * The file name with the extension ext: "a/b.m3" with "sql" -> "a/b.sql", "a/b" -> "a/b.sql";
   * only a dot in the last part of the path starts an extension.
   */
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current, IStrategoTerm ext) {
    String path = concat_strings_0_0.string(current);
    String extension = concat_strings_0_0.string(ext);
    if (path == null || extension == null) {
      return null;
    }
    int dot = path.lastIndexOf('.');
    if (dot > path.lastIndexOf('/') + 1) {
      path = path.substring(0, dot);
    }
    return context.getFactory().makeString(path + "." + extension);
  }
}
