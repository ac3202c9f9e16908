// Stand-in for the standard library strategy dr-set-rule (served by no registry here).
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class dr_set_rule_0_3 extends Strategy {
  public static dr_set_rule_0_3 instance = new dr_set_rule_0_3();

  /**
   * dr-set-rule(|name, key, value): the dynamic rule name maps key to value from now on
   * (Context.setRule; read back with Context.lookupRule). The current term stays.
   */
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current, IStrategoTerm name,
      IStrategoTerm key, IStrategoTerm value) {
    context.setRule(name, key, value);
    return current;
  }
}
