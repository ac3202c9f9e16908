/*
 * Extracts the value from a two-element tuple whose first element equals one fixed string,
 * returning null for any other shape or key. Neither term argument is consulted.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class aux_$Property_0_2 extends Strategy 
{ 
  public static aux_$Property_0_2 instance = new aux_$Property_0_2();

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
key.getTermType() != IStrategoTerm.STRING            || !"8456d339c0622061ea47944e6e6a8601".equals(((org.spoofax.interpreter.terms.IStrategoString)key).stringValue())
                        ) break term_1;
value = term.getSubterm(1);
// The value is returned as found, with no conversion, and no name is pushed on this success path.
term = value;
return term;
}
context.push("aux_Property_0_2");
context.popOnFailure();
return null;
}}
