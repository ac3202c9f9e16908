package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * Evaluates strategy590's term as a strategy on the current term; returns null when strategy590 is
 * unbound or the evaluation fails.
 */
final class lifted1151 extends Strategy 
{ 

	TermReference strategy590;

	@Override 

	public IStrategoTerm invoke(Context context, IStrategoTerm current)
	{ 

		IStrategoTerm preCC590 = null; 

		preCC590 = current; 

		if (strategy590.value != null) {
            current = eval_0_1.instance.invoke(context, strategy590.value, preCC590);
            
            if (current != null) {
                
	            return current;
            }
        }
		return null; 

	}

}
