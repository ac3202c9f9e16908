package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * Applies z_591 to d_701's value rather than the current term; null when z_591
 * is unbound or evaluation fails.
 */
final class lifted1146 extends Strategy 
{ 

	TermReference z_591;

	TermReference d_701;

	@Override 

	public IStrategoTerm invoke(Context context, IStrategoTerm current)
	{ 

		// The incoming term is ignored: the result depends only on z_591 and on the value of d_701
		// when invoke runs.
		if (z_591.value != null) {
            current = eval_0_1.instance.invoke(context, z_591.value, d_701.value);
            
            if (current != null) {
                
	            return current;
            }
        }
		return null; 

	}

}
