/*
 * Matches a pair keyed by one fixed string, converts its second element with the library's real
 * strategy and returns the converted term. The context name is pushed on entry and popped on
 * whichever exit is taken; a wrong shape, a wrong key or a null from real ends in failure.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.real_0_0;

public class aux_$Nr$Nodes_0_1 extends Strategy 
{ 
  public static aux_$Nr$Nodes_0_1 instance = new aux_$Nr$Nodes_0_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm termArg
) {
  org.spoofax.interpreter.terms.IStrategoTerm result = null;
context.push("aux_NrNodes_0_1");
term_13: 
{
if(
term.getTermType() == IStrategoTerm.TUPLE            && term.getSubtermCount() == 2
)
{
org.spoofax.interpreter.terms.IStrategoTerm value = null;
org.spoofax.interpreter.terms.IStrategoTerm key = null;
key = term.getSubterm(0);
if(
key.getTermType() != IStrategoTerm.STRING            || !"b7e3e80161c51d9e8a0a220e683c5311".equals(((org.spoofax.interpreter.terms.IStrategoString)key).stringValue())
                        ) break term_13;
value = term.getSubterm(1);
term = real_0_0.instance.invoke(context, value
);
result = term;
// A null from real is a failed conversion; it skips this return and reaches the failure pop below.
if(
result != null            )
{
context.popOnSuccess();
return result;
}
}
}
context.popOnFailure();
return null;
}}
