/*
 * Translates a string term into one of three shared constants held in editor_2, choosing by which
 * of three fixed string values the term equals. The checks run in order and the first hit wins;
 * non-strings and unmatched strings fail with null. The term argument is unused.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class aux_$Property_0_1 extends Strategy 
{ 
  public static aux_$Property_0_1 instance = new aux_$Property_0_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm termArg
) {
  org.spoofax.interpreter.terms.IStrategoTerm result = null;
term: 
{
if(
term.getTermType() == IStrategoTerm.STRING            && "b31aee926a311719ec4478ab32ce8949".equals(((org.spoofax.interpreter.terms.IStrategoString)term).stringValue())
)
{
// Breaking out of the labelled block skips the failure code and lands on the final return with the
// chosen constant.
term = editor_2.const567;
break term;
}
result = term;
if(
result.getTermType() == IStrategoTerm.STRING            && "a673fe0b13a9a28ffe3621169ecddf09".equals(((org.spoofax.interpreter.terms.IStrategoString)result).stringValue())
)
{
term = editor_2.const568;
break term;
}
result = term;
if(
result.getTermType() == IStrategoTerm.STRING            && "278a277fda235205d012190cb1fa5b64".equals(((org.spoofax.interpreter.terms.IStrategoString)result).stringValue())
)
{
term = editor_2.const185;
break term;
}
context.push("aux_Property_0_1");
context.popOnFailure();
return null;
}
return term;
}}
