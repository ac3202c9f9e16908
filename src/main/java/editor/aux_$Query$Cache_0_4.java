/*
 * Matches a pair whose first element is one fixed string and hands back its second element;
 * otherwise it fails with null. The four term arguments are accepted but never read.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class aux_$Query$Cache_0_4 extends Strategy 
{ 
  public static aux_$Query$Cache_0_4 instance = new aux_$Query$Cache_0_4();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm termArg0, IStrategoTerm termArg1, IStrategoTerm termArg2
, IStrategoTerm termArg3
) {
term_1: 
if(
term.getTermType() == IStrategoTerm.TUPLE            && term.getSubtermCount() == 2
)
{
org.spoofax.interpreter.terms.IStrategoTerm value = null;
org.spoofax.interpreter.terms.IStrategoTerm key = null;
key = term.getSubterm(0);
// Any key that is not a string, or is a different string, breaks out of the match block to the
// failure exit.
if(
key.getTermType() != IStrategoTerm.STRING            || !"1cbae8d83f5235864b33788b83f00f2b".equals(((org.spoofax.interpreter.terms.IStrategoString)key).stringValue())
                        ) break term_1;
value = term.getSubterm(1);
term = value;
return term;
}
context.push("aux_QueryCache_0_4");
context.popOnFailure();
return null;
}}
