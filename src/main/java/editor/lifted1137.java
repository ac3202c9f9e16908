package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * Applies y_592 to d_701's value rather than the current term; null when y_592
 * is unbound or evaluation fails.
 */
final class lifted1137 extends Strategy 
{ 

	TermReference y_592;

	TermReference d_701;

	@Override 

	public IStrategoTerm invoke(Context context, IStrategoTerm current)
	{ 

		// The incoming term is ignored: the result depends only on y_592 and on the value of d_701
		// when invoke runs.
		if (y_592.value != null) {
            current = eval_0_1.instance.invoke(context, y_592.value, d_701.value);
            
            if (current != null) {
                
	            return current;
            }
        }
		return null; 

	}

}
