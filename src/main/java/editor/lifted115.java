package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;

final class lifted115 extends Strategy 
{ 

	TermReference i_691;

	@Override 

	public IStrategoTerm invoke(Context context, IStrategoTerm current)
	{ 

		IStrategoTerm cons = context.invokePrimitive("SSL_get_constructor", 
                                                    current, 
                                                    Term.NO_STRATEGIES, 
                                                    new IStrategoTerm[] {current});
		// The first call binds i_691 to this term's constructor and succeeds. Later calls
		// succeed only when the constructor is identical or matches, so all terms share one
		// constructor.
		if (i_691.value == null)
        {

            i_691.value = cons;
            return current;                
        
        }
        else if (i_691.value == cons || i_691.value.match(cons))
        {

            return current;
        }
		return null; 

	}

}
