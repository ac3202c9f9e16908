// Stand-in for the standard library strategy dirname (served by no registry here).
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class dirname_0_0 extends Strategy {
  public static dirname_0_0 instance = new dirname_0_0();

  /** The directory part of a path: "a/b/c" -> "a/b", "c" -> ".", "/c" -> "/". */
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current) {
    String path = concat_strings_0_0.string(current);
    if (path == null) {
      return null;
    }
    path = trimSlashes(path);
    int slash = path.lastIndexOf('/');
    return context.getFactory().makeString(slash < 0 ? "." : slash == 0 ? "/"
        : trimSlashes(path.substring(0, slash)));
  }

  private static String trimSlashes(String path) {
    int end = path.length();
    while (end > 1 && path.charAt(end - 1) == '/') {
      end--;
    }
    return path.substring(0, end);
  }
}
