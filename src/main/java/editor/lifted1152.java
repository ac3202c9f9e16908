package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * Evaluates j_590's term as a strategy on the current term; returns null when j_590 is
 * unbound or the evaluation fails.
 */
final class lifted1152 extends Strategy 
{ 

	TermReference j_590;

	@Override 

	public IStrategoTerm invoke(Context context, IStrategoTerm current)
	{ 

		IStrategoTerm preCC590 = null; 

		preCC590 = current; 

		if (j_590.value != null) {
            current = eval_0_1.instance.invoke(context, j_590.value, preCC590);
            
            if (current != null) {
                
	            return current;
            }
        }
		return null; 

	}

}
