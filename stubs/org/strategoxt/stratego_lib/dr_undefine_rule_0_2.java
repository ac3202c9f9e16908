// Stand-in for the standard library strategy dr-undefine-rule (served by no registry here).
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class dr_undefine_rule_0_2 extends Strategy {
  public static dr_undefine_rule_0_2 instance = new dr_undefine_rule_0_2();

  /**
   * dr-undefine-rule(|name, key): the dynamic rule name no longer applies to key
   * (Context.undefineRule; Context.lookupRule then answers null). The current term stays.
   */
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current, IStrategoTerm name,
      IStrategoTerm key) {
    context.undefineRule(name, key);
    return current;
  }
}
