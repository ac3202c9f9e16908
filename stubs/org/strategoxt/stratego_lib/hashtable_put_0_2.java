// Stand-in for the standard library strategy hashtable-put (served by no registry here).
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class hashtable_put_0_2 extends Strategy {
  public static hashtable_put_0_2 instance = new hashtable_put_0_2();

  /**
   * hashtable-put(|key, value) on a hashtable: stores value under key in the table of
   * Context.tables that the current term names, and succeeds with the table term.
   */
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current, IStrategoTerm key,
      IStrategoTerm value) {
    context.tables.computeIfAbsent(current, table -> new java.util.HashMap<>()).put(key, value);
    return current;
  }
}
