/*
 * Computes the input's weight with weight_0_0 and passes the tuple (bound, weight) to the Stratego
 * library's divr, which divides the bound by the weight and returns the quotient; for example,
 * bound 10 with weight 4 gives 2.5. If that attempt fails, the same two steps run again from the
 * saved input, and a failure there returns null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.divr_0_0;

public  class subtract$Transformation$From$Bound_0_1 extends Strategy 
{ 
	public static subtract$Transformation$From$Bound_0_1 instance = new subtract$Transformation$From$Bound_0_1();

	public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm bound)
	{
		ITermFactory termFactory = context.getFactory();
		context.push("subtractTransformationFromBound_0_1");
		IStrategoTerm input = term;
		term = weight_0_0.instance.invoke(context, term);
		if (term != null)
		{
			term = termFactory.makeTuple(new IStrategoTerm[]{bound, term});
			term = divr_0_0.instance.invoke(context, term);
			if (term != null)
			{
				context.popOnSuccess();
				return term;
			}
		}
		term = input;
		term = weight_0_0.instance.invoke(context, term);
		if (term == null)
		{
			context.popOnFailure();
			return null;
		}
		term = termFactory.makeTuple(new IStrategoTerm[]{bound, term});
		term = divr_0_0.instance.invoke(context, term);
		if (term == null)
		{
			context.popOnFailure();
			return null;
		}
		context.popOnSuccess();
		return term;
	}
}
