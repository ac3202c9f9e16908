package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * Applies strategy587 to argument701's value rather than the current term; null when strategy587
 * is unbound or evaluation fails.
 */
final class lifted1169 extends Strategy 
{ 

	TermReference strategy587;

	TermReference argument701;

	@Override 

	public IStrategoTerm invoke(Context context, IStrategoTerm current)
	{ 

		if (strategy587.value != null) {
            current = eval_0_1.instance.invoke(context, strategy587.value, argument701.value);
            
            if (current != null) {
                
	            return current;
            }
        }
		return null; 

	}

}
