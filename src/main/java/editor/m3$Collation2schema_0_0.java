/*
 * Reads the attribute annotation value under key const441 from the collation term and converts it
 * to a schema, pushing a context frame that each exit pops.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class m3$Collation2schema_0_0 extends Strategy 
{ 
	public static m3$Collation2schema_0_0 instance = new m3$Collation2schema_0_0();

	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm term) {
		context.push("m3Collation2schema_0_0");
		IStrategoTerm collation = term;
		term = get$Att$Ann$Value_0_1.instance.invoke(context, term, editor_2.const441);
		// If either the lookup or the conversion fails, a default is built from the original term.
		if (term == null || (term = collation2schema_0_0.instance.invoke(context, term)) == null) {
			term = default$Collation_0_0.instance.invoke(context, collation);
			if(term == null) {
				context.popOnFailure();
				return null;
			}
		}
		
		context.popOnSuccess();
		return term; 
	}
}
