package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * Applies strategy588 to argument701's value rather than the current term; null when strategy588
 * is unbound or evaluation fails.
 */
final class lifted1160 extends Strategy 
{ 

	TermReference strategy588;

	TermReference argument701;

	@Override 

	public IStrategoTerm invoke(Context context, IStrategoTerm current)
	{ 

		if (strategy588.value != null) {
            current = eval_0_1.instance.invoke(context, strategy588.value, argument701.value);
            
            if (current != null) {
                
	            return current;
            }
        }
		return null; 

	}

}
