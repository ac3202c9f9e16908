package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * Uses g_595's term as a test on the input and returns the input unchanged. It fails when g_595 is
 * unbound, evaluation fails, or the result is an empty list.
 */
final class lifted1121 extends Strategy 
{ 

	TermReference g_595;

	@Override 

	public IStrategoTerm invoke(Context context, IStrategoTerm current)
	{ 

		IStrategoTerm preCC595 = null; 

		IStrategoTerm id595 = null; 

		// id595 keeps the input so it can be returned after the evaluation, whose result serves
		// only as a test.
		preCC595 = current; id595 = current; 

		if (g_595.value != null) {
            current = eval_0_1.instance.invoke(context, g_595.value, preCC595);
            
            if (current != null) {
                // succeed with the original term unless the result is an empty list
                if (current.getTermType() != IStrategoTerm.LIST || !((IStrategoList) current).isEmpty()) { 
                    
	                current = id595; 
	                return current;

                }
            }
        }
		return null; 

	}

}
