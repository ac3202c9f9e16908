/*
 * Given a pair whose first element is one particular string, it returns the pair's second element;
 * every other term makes it return null. The single term argument plays no part.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class aux_$Progress$Indicator$Counter_0_1 extends Strategy 
{ 
  public static aux_$Progress$Indicator$Counter_0_1 instance = new aux_$Progress$Indicator$Counter_0_1();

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
// Exact comparison through equals; a non-string key is rejected by the type test before the cast.
if(
key.getTermType() != IStrategoTerm.STRING            || !"97c53af75df98c1c93e973c0716748a9".equals(((org.spoofax.interpreter.terms.IStrategoString)key).stringValue())
                        ) break term_1;
value = term.getSubterm(1);
term = value;
return term;
}
context.push("aux_ProgressIndicatorCounter_0_1");
context.popOnFailure();
return null;
}}
