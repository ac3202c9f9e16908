/*
 * Matches a two-element tuple whose first element is one fixed string and returns the tuple's
 * second element as is; any other input fails with null. The three term arguments are never read,
 * so only the input's shape and key decide the outcome.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class aux_$Cache_0_3 extends Strategy 
{ 
  public static aux_$Cache_0_3 instance = new aux_$Cache_0_3();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm termArg0, IStrategoTerm termArg1, IStrategoTerm termArg2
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
key.getTermType() != IStrategoTerm.STRING            || !"ac6e763795ad3567eefb3efa343c19b4".equals(((org.spoofax.interpreter.terms.IStrategoString)key).stringValue())
                        ) break term_1;
value = term.getSubterm(1);
term = value;
return term;
}
// Reached only when the match fails; the pushed name is popped straight away.
context.push("aux_Cache_0_3");
context.popOnFailure();
return null;
}}
