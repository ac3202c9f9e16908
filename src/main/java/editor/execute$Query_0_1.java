/*
 * Runs a single query by wrapping it in a one-element list for execute$Queries_0_1 and passing
 * that strategy's result through fst_0_0; the same call is tried up to five times before the
 * strategy fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class execute$Query_0_1 extends Strategy 
{ 
  public static execute$Query_0_1 instance = new execute$Query_0_1();

  @Override
  @SuppressWarnings("all")
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm query)
  {
    final ITermFactory termFactory = context.getFactory();
    context.push("executeQuery_0_1");

    IStrategoTerm input = term;
    // run the query as a one-element query list and keep the first of the result
    term = termFactory.makeListCons(query, (IStrategoList) editor_2.constNil0);
    term = execute$Queries_0_1.instance.invoke(context, input, term);
    // A null from either call sends control to the next attempt, which rebuilds the list and calls
    // again; the fifth null makes the strategy fail.
    if (term == null || (term = fst_0_0.instance.invoke(context, term)) == null)
    {
      term = termFactory.makeListCons(query, (IStrategoList) editor_2.constNil0);
      term = execute$Queries_0_1.instance.invoke(context, input, term);
      if (term == null || (term = fst_0_0.instance.invoke(context, term)) == null)
      {
        term = termFactory.makeListCons(query, (IStrategoList) editor_2.constNil0);
        term = execute$Queries_0_1.instance.invoke(context, input, term);
        if (term == null || (term = fst_0_0.instance.invoke(context, term)) == null)
        {
          term = termFactory.makeListCons(query, (IStrategoList) editor_2.constNil0);
          term = execute$Queries_0_1.instance.invoke(context, input, term);
          if (term == null || (term = fst_0_0.instance.invoke(context, term)) == null)
          {
            term = termFactory.makeListCons(query, (IStrategoList) editor_2.constNil0);
            term = execute$Queries_0_1.instance.invoke(context, input, term);
            if (term == null || (term = fst_0_0.instance.invoke(context, term)) == null)
            {
              context.popOnFailure();
              return null;
            }
          }
        }
      }
    }

    context.popOnSuccess();
    return term;
  }

}
