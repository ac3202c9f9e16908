// Stand-in for the standard library strategy get-lines (served by no registry here).
package org.strategoxt.stratego_lib;

import java.util.ArrayList;
import java.util.List;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;

public class get_lines_0_0 extends Strategy {
  public static get_lines_0_0 instance = new get_lines_0_0();

  /**
   * The lines of a string: split at each newline, a carriage return before it dropped, empty
   * lines at the end left out.
   */
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current) {
    String text = concat_strings_0_0.string(current);
    if (text == null) {
      return null;
    }
    ITermFactory factory = context.getFactory();
    List<IStrategoTerm> lines = new ArrayList<>();
    for (String line : text.split("\\r?\\n")) {
      lines.add(factory.makeString(line));
    }
    if (text.isEmpty()) {
      lines.clear();
    }
    return factory.makeList(lines.toArray(Term.NO_TERMS));
  }
}
