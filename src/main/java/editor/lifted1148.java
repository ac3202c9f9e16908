package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * Applies the term held in a_591 as a strategy via eval_0_1 to the current term; fails
 * (returns null) when that reference is still unset.
 */
final class lifted1148 extends Strategy 
{ 

	TermReference a_591;

	@Override 

	public IStrategoTerm invoke(Context context, IStrategoTerm current)
	{ 

		IStrategoTerm preCC591 = null; 

		preCC591 = current; 

		if (a_591.value != null) {
            current = eval_0_1.instance.invoke(context, a_591.value, preCC591);
            
            if (current != null) {
                
	            return current;
            }
        }
		return null; 

	}

}
