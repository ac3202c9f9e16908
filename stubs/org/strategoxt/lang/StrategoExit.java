// Stand-in for the Java runtime of compiled strategies (served by no registry here): only what the project calls.
package org.strategoxt.lang;

/** Thrown by exit: ends the program run with the given code. */
public class StrategoExit extends RuntimeException {
  public final int value;

  public StrategoExit(int value) {
    super("exit " + value);
    this.value = value;
  }
}
