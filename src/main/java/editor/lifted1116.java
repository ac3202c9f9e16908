package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * Evaluates q_596's term as a strategy on the current term; returns null when q_596 is
 * unbound or the evaluation fails.
 */
final class lifted1116 extends Strategy 
{ 

	TermReference q_596;

	@Override 

	public IStrategoTerm invoke(Context context, IStrategoTerm current)
	{ 

		IStrategoTerm preCC596 = null; 

		// preCC596 holds the input so that eval_0_1 applies q_596's term to it.
		preCC596 = current; 

		// When q_596 is unbound the strategy fails with null and eval_0_1 is not called.
		if (q_596.value != null) {
            current = eval_0_1.instance.invoke(context, q_596.value, preCC596);
            
            if (current != null) {
                
	            return current;
            }
        }
		return null; 

	}

}
