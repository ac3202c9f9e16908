package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.collect_all_1_0;

/**
 * Collects every subterm for which lifted1150 succeeds, passing the shared p_590 reference
 * down; a null from collect_all_1_0 means failure.
 */
final class lifted1149 extends Strategy 
{ 

	TermReference p_590;

	@Override 

	public IStrategoTerm invoke(Context context, IStrategoTerm current)
	{ 

		lifted1150 lifted2 = new lifted1150();
		lifted2.strategy590 = p_590;

		current = collect_all_1_0.instance.invoke(context, current, lifted2);
		
		if (current == null) { 
            
            return null; 
        
        }       
		return current; 

	}

}
