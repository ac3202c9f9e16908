package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * Applies b_589 to d_701's value rather than the current term; null when b_589
 * is unbound or evaluation fails.
 */
final class lifted1154 extends Strategy 
{ 

	TermReference b_589;

	TermReference d_701;

	@Override 

	public IStrategoTerm invoke(Context context, IStrategoTerm current)
	{ 

		if (b_589.value != null) {
            current = eval_0_1.instance.invoke(context, b_589.value, d_701.value);
            
            if (current != null) {
                
	            return current;
            }
        }
		return null; 

	}

}
