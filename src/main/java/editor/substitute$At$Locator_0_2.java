/*
 * Wraps the replacement term in a TermReference, stores it in field r_566 of a new lifted1080
 * object, and passes that object together with the locator to at$Locator_1_1, returning its
 * result, or null with the trace frame popped when that call fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

public  class substitute$At$Locator_0_2 extends Strategy 
{ 
	public static substitute$At$Locator_0_2 instance = new substitute$At$Locator_0_2();

	public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm locator, IStrategoTerm replacement)
	{
		TermReference replacementRef = new TermReference(replacement); 
		context.push("substituteAtLocator_0_2");
		lifted1080 substitution = new lifted1080();
		substitution.r_566 = replacementRef;
		term = at$Locator_1_1.instance.invoke(context, term, substitution, locator);
		if (term == null) 
		{
			context.popOnFailure();
			return null;
		}
		context.popOnSuccess();
		return term; 
	} 
}
