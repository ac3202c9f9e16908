package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.collect_all_1_0;

/**
 * Collects every subterm for which lifted1118 succeeds, passing the shared f_596 reference
 * down; a null from collect_all_1_0 means failure.
 */
final class lifted1117 extends Strategy 
{ 

	TermReference f_596;

	@Override 

	public IStrategoTerm invoke(Context context, IStrategoTerm current)
	{ 

		// Each call makes a fresh lifted1118 that shares this f_596 reference, so it sees the
		// value bound when the collection runs.
		lifted1118 lifted2 = new lifted1118();
		lifted2.f_596 = f_596;

		current = collect_all_1_0.instance.invoke(context, current, lifted2);
		
		if (current == null) { 
            
            return null; 
        
        }       
		return current; 

	}

}
