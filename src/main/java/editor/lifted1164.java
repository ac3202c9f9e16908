package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * Applies c_588 to d_701's value rather than the current term; null when c_588
 * is unbound or evaluation fails.
 */
final class lifted1164 extends Strategy 
{ 

	TermReference c_588;

	TermReference d_701;

	@Override 

	public IStrategoTerm invoke(Context context, IStrategoTerm current)
	{ 

		if (c_588.value != null) {
            current = eval_0_1.instance.invoke(context, c_588.value, d_701.value);
            
            if (current != null) {
                
	            return current;
            }
        }
		return null; 

	}

}
