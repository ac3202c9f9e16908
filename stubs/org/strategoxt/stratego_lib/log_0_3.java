// Stand-in for the standard library strategy log (served by no registry here).
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.terms.TermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class log_0_3 extends Strategy {
  public static log_0_3 instance = new log_0_3();

  /** A term as a message shows it: a string's own text, any other term in its text form. */
  public static String text(IStrategoTerm term) {
    String value = concat_strings_0_0.string(term);
    return value != null ? value : TermFactory.toString(term);
  }

  /** Prints "[ severity ] message: term" to stderr (without ": term" when term is null). */
  public static void print(String severity, IStrategoTerm message, IStrategoTerm term) {
    System.out.flush();
    // Unlike the library log, this stub leaves out the program name before the severity.
    System.err.println("[ " + severity + " ] " + text(message)
        + (term == null ? "" : ": " + TermFactory.toString(term)));
    System.err.flush();
  }

  /** log(|severity, msg, term): prints the message; a severity Critical() shows as "critical". */
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current, IStrategoTerm severity,
      IStrategoTerm message, IStrategoTerm term) {
    print(severity.getTermType() == IStrategoTerm.APPL && severity.getSubtermCount() == 0
        ? ((IStrategoAppl) severity).getConstructor().getName().toLowerCase() : text(severity),
        message, term);
    return current;
  }
}
