/*
 * Succeeds on a two-element tuple when is$Type_0_0 or is$Att_0_0 succeeds on either element,
 * returning that predicate's own result rather than the tuple. The checks run in the order type
 * left, type right, attribute left, attribute right, then the type and attribute checks once more
 * on the same tuple, and the first success ends the search. Any other term, or a tuple on which
 * every check fails, gives null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public  class substitution$Denied_0_0 extends Strategy 
{ 
	public static substitution$Denied_0_0 instance = new substitution$Denied_0_0();

	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm term)
	{
		context.push("substitutionDenied_0_0");
		IStrategoTerm input = term;
		IStrategoTerm typeLeft = null;
		IStrategoTerm typeRight = null;
		// Breaking out of this block is the success exit: term then holds the result of the
		// predicate that just succeeded.
		denied:
		{
			// Denied when either side of the pair is a type or an attribute
			if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
			{
				typeLeft = term.getSubterm(0);
				typeRight = term.getSubterm(1);
				term = is$Type_0_0.instance.invoke(context, typeLeft);
				if (term != null)
				{
					break denied;
				}
				term = is$Type_0_0.instance.invoke(context, typeRight);
				if (term != null)
				{
					break denied;
				}
			}
			// Each later round starts again from the original input, because a failed predicate
			// leaves term null.
			term = input;
			IStrategoTerm afterTypeCheck = term;
			IStrategoTerm attLeft = null;
			IStrategoTerm attRight = null;
			if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
			{
				attLeft = term.getSubterm(0);
				attRight = term.getSubterm(1);
				term = is$Att_0_0.instance.invoke(context, attLeft);
				if (term != null)
				{
					break denied;
				}
				term = is$Att_0_0.instance.invoke(context, attRight);
				if (term != null)
				{
					break denied;
				}
			}
			term = afterTypeCheck;
			IStrategoTerm afterAttCheck = term;
			IStrategoTerm retryTypeLeft = null;
			IStrategoTerm retryTypeRight = null;
			if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
			{
				retryTypeLeft = term.getSubterm(0);
				retryTypeRight = term.getSubterm(1);
				term = is$Type_0_0.instance.invoke(context, retryTypeLeft);
				if (term != null)
				{
					break denied;
				}
				term = is$Type_0_0.instance.invoke(context, retryTypeRight);
				if (term != null)
				{
					break denied;
				}
			}
			term = afterAttCheck;
			IStrategoTerm retryAttLeft = null;
			IStrategoTerm retryAttRight = null;
			// Non-tuple terms and tuples of any other arity pass untouched through every earlier
			// round and fail here.
			if (term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2)
			{
				context.popOnFailure();
				return null;
			}
			retryAttLeft = term.getSubterm(0);
			retryAttRight = term.getSubterm(1);
			term = is$Att_0_0.instance.invoke(context, retryAttLeft);
			// The right element is tried only after the left one fails, so for a pair whose
			// elements are both attributes the result is the left check's output.
			if (term == null)
			{
				term = is$Att_0_0.instance.invoke(context, retryAttRight);
				if (term == null)
				{
					context.popOnFailure();
					return null;
				}
			}
		}
		context.popOnSuccess();
		return term;
	}
}
