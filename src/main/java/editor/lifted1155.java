package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * Applies strategy589 to argument701's value rather than the current term; null when strategy589
 * is unbound or evaluation fails.
 */
final class lifted1155 extends Strategy 
{ 

	TermReference strategy589;

	TermReference argument701;

	@Override 

	public IStrategoTerm invoke(Context context, IStrategoTerm current)
	{ 

		if (strategy589.value != null) {
            current = eval_0_1.instance.invoke(context, strategy589.value, argument701.value);
            
            if (current != null) {
                
	            return current;
            }
        }
		return null; 

	}

}
