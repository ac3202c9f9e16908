package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * Evaluates z_595's term as a strategy on the current term; returns null when z_595 is
 * unbound or the evaluation fails.
 */
final class lifted1120 extends Strategy 
{ 

	TermReference z_595;

	@Override 

	public IStrategoTerm invoke(Context context, IStrategoTerm current)
	{ 

		IStrategoTerm preCC595 = null; 

		// preCC595 holds the input so that eval_0_1 applies z_595's term to it.
		preCC595 = current; 

		// When z_595 is unbound the strategy fails with null and eval_0_1 is not called.
		if (z_595.value != null) {
            current = eval_0_1.instance.invoke(context, z_595.value, preCC595);
            
            if (current != null) {
                
	            return current;
            }
        }
		return null; 

	}

}
