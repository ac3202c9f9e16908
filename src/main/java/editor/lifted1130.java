package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * Applies x_593 to d_701's value rather than the current term; null when x_593
 * is unbound or evaluation fails.
 */
final class lifted1130 extends Strategy 
{ 

	TermReference x_593;

	TermReference d_701;

	@Override 

	public IStrategoTerm invoke(Context context, IStrategoTerm current)
	{ 

		// The incoming term is ignored: the result depends only on x_593 and on the value of d_701
		// when invoke runs.
		if (x_593.value != null) {
            current = eval_0_1.instance.invoke(context, x_593.value, d_701.value);
            
            if (current != null) {
                
	            return current;
            }
        }
		return null; 

	}

}
