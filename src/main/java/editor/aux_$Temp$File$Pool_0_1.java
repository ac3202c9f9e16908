/*
 * Looks up one fixed string key in a two-element tuple: a match returns the second element, and
 * any other input returns null to signal failure. The term argument is not used.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class aux_$Temp$File$Pool_0_1 extends Strategy 
{ 
  public static aux_$Temp$File$Pool_0_1 instance = new aux_$Temp$File$Pool_0_1();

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
key.getTermType() != IStrategoTerm.STRING            || !"c5bc7ef2be37dfceee17857b39f78b5b".equals(((org.spoofax.interpreter.terms.IStrategoString)key).stringValue())
                        ) break term_1;
// The second element may be any term; it is returned without inspection.
value = term.getSubterm(1);
term = value;
return term;
}
context.push("aux_TempFilePool_0_1");
context.popOnFailure();
return null;
}}
