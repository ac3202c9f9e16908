/*
 * Chains two steps. derive$Transformation$Sub_0_1 runs with first599's value, then
 * bound$On$Weight_0_1 runs on its output with weight599's value.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted1187 extends Strategy 
{ 

	TermReference first599;

	TermReference weight599;

	@Override 

	public IStrategoTerm invoke(Context context, IStrategoTerm current)
	{ 

		current = derive$Transformation$Sub_0_1.instance.invoke(context, current, 
                first599.value);
		// The weight step runs only if the derivation succeeded. A failure at either step returns
		// null.
		if (current != null) { 

			current = bound$On$Weight_0_1.instance.invoke(context, current, 
				weight599.value);
			if (current != null) { 
                return current;
            }
        }       
		return null; 

	}

}
