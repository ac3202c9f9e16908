package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * Applies c_594 to d_701's value rather than the current term; null when c_594
 * is unbound or evaluation fails.
 */
final class lifted1128 extends Strategy 
{ 

	TermReference c_594;

	TermReference d_701;

	@Override 

	public IStrategoTerm invoke(Context context, IStrategoTerm current)
	{ 

		// The incoming term is ignored: the result depends only on c_594 and on the value of d_701
		// when invoke runs.
		if (c_594.value != null) {
            current = eval_0_1.instance.invoke(context, c_594.value, d_701.value);
            
            if (current != null) {
                
	            return current;
            }
        }
		return null; 

	}

}
