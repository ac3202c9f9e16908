/*
 * Returns the second element of a pair whose first element is a string equal to one fixed value;
 * every other term fails with null. The term argument is ignored.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class aux_$Top$Index_0_1 extends Strategy 
{ 
  public static aux_$Top$Index_0_1 instance = new aux_$Top$Index_0_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm termArg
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
key.getTermType() != IStrategoTerm.STRING            || !"4cc254bb632e4a0946a9f0b1ad12c88b".equals(((org.spoofax.interpreter.terms.IStrategoString)key).stringValue())
                        ) break term_1;
value = term.getSubterm(1);
term = value;
return term;
}
// Failure exit for both a wrong shape and a wrong key.
context.push("aux_TopIndex_0_1");
context.popOnFailure();
return null;
}}
