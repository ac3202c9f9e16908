/*
 * Acts as a guard. It evaluates q_589's term as a strategy on the current term and, on success,
 * returns the original input rather than the evaluation result.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted1153 extends Strategy 
{ 

	TermReference q_589;

	@Override 

	public IStrategoTerm invoke(Context context, IStrategoTerm current)
	{ 

		IStrategoTerm preCC589 = null; 

		IStrategoTerm id589 = null; 

		// id589 keeps the input so it can still be returned after current is overwritten by the
		// evaluation.
		preCC589 = current; id589 = current; 

		if (q_589.value != null) {
            current = eval_0_1.instance.invoke(context, q_589.value, preCC589);
            
            if (current != null) {
                // succeed with the original term unless the result is an empty list
                if (current.getTermType() != IStrategoTerm.LIST || !((IStrategoList) current).isEmpty()) { 
                    
	                // For example, an evaluation that yields [] makes the call fail, while one
	                // that yields any other term returns the untouched input.
	                current = id589; 
	                return current;

                }
            }
        }
		return null; 

	}

}
