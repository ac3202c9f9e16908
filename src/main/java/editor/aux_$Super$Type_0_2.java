/*
 * For a two-element tuple keyed by one fixed string, returns the second element; anything else,
 * including tuples of other arity, fails with null. The two term arguments are unused.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class aux_$Super$Type_0_2 extends Strategy 
{ 
  public static aux_$Super$Type_0_2 instance = new aux_$Super$Type_0_2();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm termArg0, IStrategoTerm termArg1
) {
term_1: 
if(
term.getTermType() == IStrategoTerm.TUPLE            && term.getSubtermCount() == 2
)
{
org.spoofax.interpreter.terms.IStrategoTerm value = null;
org.spoofax.interpreter.terms.IStrategoTerm key = null;
key = term.getSubterm(0);
if(
key.getTermType() != IStrategoTerm.STRING            || !"9466c1cadf950303422ff2280a5369ee".equals(((org.spoofax.interpreter.terms.IStrategoString)key).stringValue())
                        ) break term_1;
value = term.getSubterm(1);
term = value;
return term;
}
// Only the failure path touches the context, pushing and then popping this strategy's name.
context.push("aux_SuperType_0_2");
context.popOnFailure();
return null;
}}
