/*
 * Applies detection$Removal$To$Regular$Removal_0_0 to the current term inside try_1_0, through a
 * single shared instance.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.try_1_0;

final class lifted1182 extends Strategy 
{ 



   public static final lifted1182 instance = new lifted1182();

	@Override 

	public IStrategoTerm invoke(Context context, IStrategoTerm current)
	{ 
		// try_1_0 keeps the unchanged term when the inner strategy fails, so that failure alone
		// does not make this call return null.
		current = try_1_0.instance.invoke(context, current, 
                detection$Removal$To$Regular$Removal_0_0.instance);
		if (current == null) { 
            
            return null; 
        
        }       
		return current; 

	}

}
