/*
 * Applies derive$Transformation$Cons_0_2 to the current term, passing first599's and second599's
 * values as term arguments. It returns that result, or null when the call fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted1186 extends Strategy 
{ 

	TermReference first599;

	TermReference second599;

	@Override 

	public IStrategoTerm invoke(Context context, IStrategoTerm current)
	{ 

		// The argument order matters: first599 goes before second599.
		current = derive$Transformation$Cons_0_2.instance.invoke(context, current, 
                first599.value,
                second599.value);
		if (current == null) { 
            
            return null; 
        
        }       
		return current; 

	}

}
