/*
 * Sets a dynamic rule through the Stratego library's dr_set_rule_0_3. const26 is the current term,
 * const252 the rule name and constCons37 the key, and the value is a pair of const253 and const26.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.dr_set_rule_0_3;

public class reset$Index_0_0 extends Strategy 
{ 
public static reset$Index_0_0 instance = new reset$Index_0_0();

@Override
public IStrategoTerm invoke(Context context, IStrategoTerm term)  { 
final ITermFactory termFactory = context.getFactory();
  context.push("resetIndex_0_0");

  IStrategoTerm original = term;
  term = editor_2.const26;
  IStrategoTerm value = editor_2.const26;
  IStrategoTerm current = term;
  IStrategoTerm ruleName = editor_2.const252;
  IStrategoTerm ruleKey = editor_2.constCons37;
  term = termFactory.makeTuple(new IStrategoTerm[]{editor_2.const253, value});
  term = dr_set_rule_0_3.instance.invoke(context, current, ruleName, ruleKey, term);
  if(term == null)
  {
  context.popOnFailure();
   return null;
  }
  // The setter's result is discarded and the input term is returned unchanged; if the setter
  // fails, this strategy fails with null instead.
  term = original;
  context.popOnSuccess();
  return term;
}
}
