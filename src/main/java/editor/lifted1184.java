/*
 * Applies derive$Transformation$Id_0_1 to the current term, with first599's value as its term
 * argument, and returns its result or null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted1184 extends Strategy 
{ 

	TermReference first599;

	@Override 

	public IStrategoTerm invoke(Context context, IStrategoTerm current)
	{ 

		// The value is read on every call, so whatever is bound when invoke runs is passed.
		current = derive$Transformation$Id_0_1.instance.invoke(context, current, 
                first599.value);
		if (current == null) { 
            
            return null; 
        
        }       
		return current; 

	}

}
