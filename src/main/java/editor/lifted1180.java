package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted1180 extends Strategy 
{ 

	Strategy strategy;

	@Override 

	public IStrategoTerm invoke(Context context, IStrategoTerm current)
	{ 

		// Passes strategy as the strategy argument to m_939 on the current term; any failure
		// from m_939 propagates as null.
		current = m_939.instance.invoke(context, 
                                            current,
                                            strategy);

		if (current == null) { 
            
            return null; 
        
        }       
		return current; 

	}

}
