/*
 * Acts as a lookup for a single fixed string key: given a pair whose first element is that string,
 * it returns the second element, and otherwise returns null to signal failure. The one term
 * argument is unused.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class aux_$Cfw$Processes_0_1 extends Strategy 
{ 
  public static aux_$Cfw$Processes_0_1 instance = new aux_$Cfw$Processes_0_1();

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
// The type test runs first, so the cast only ever sees string keys; any mismatch breaks to the
// failure path.
if(
key.getTermType() != IStrategoTerm.STRING            || !"f8a093c402c6ea6200a9e7567e511acd".equals(((org.spoofax.interpreter.terms.IStrategoString)key).stringValue())
                        ) break term_1;
value = term.getSubterm(1);
term = value;
return term;
}
context.push("aux_CfwProcesses_0_1");
context.popOnFailure();
return null;
}}
