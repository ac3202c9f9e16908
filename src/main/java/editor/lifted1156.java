package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * Applies w_588 to d_701's value rather than the current term; null when w_588
 * is unbound or evaluation fails.
 */
final class lifted1156 extends Strategy 
{ 

	TermReference w_588;

	TermReference d_701;

	@Override 

	public IStrategoTerm invoke(Context context, IStrategoTerm current)
	{ 

		if (w_588.value != null) {
            current = eval_0_1.instance.invoke(context, w_588.value, d_701.value);
            
            if (current != null) {
                
	            return current;
            }
        }
		return null; 

	}

}
