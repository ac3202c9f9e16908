/*
 * Returns the second element of a pair when its first element is a string equal to one fixed
 * value, and fails with null for non-tuples, tuples of other sizes or any other key. Both term
 * arguments are ignored.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class aux_$N$R$Cr_0_2 extends Strategy 
{ 
  public static aux_$N$R$Cr_0_2 instance = new aux_$N$R$Cr_0_2();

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
key.getTermType() != IStrategoTerm.STRING            || !"effdb7e2515c58b61983d1c48c269514".equals(((org.spoofax.interpreter.terms.IStrategoString)key).stringValue())
                        ) break term_1;
value = term.getSubterm(1);
term = value;
return term;
}
// Failure exit, shared by the wrong-shape and wrong-key cases.
context.push("aux_NRCr_0_2");
context.popOnFailure();
return null;
}}
