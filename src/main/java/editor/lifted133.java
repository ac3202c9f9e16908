package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * One query of execute$Queries_0_1 as the SQL text that goes to the JDBC database.
 */
final class lifted133 extends Strategy 
{ 
  public static final lifted133 instance = new lifted133();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    // A query that cannot be rendered fails here instead of reaching the database.
    term = query$To$String_0_0.instance.invoke(context, term);
    if (term == null)
      return null;
    return term;
  }
}
