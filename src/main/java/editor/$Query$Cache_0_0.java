package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;

/**
 * The dynamic rule QueryCache: from the tuple (type name, query, key) to the result
 * query$Cache$Put_0_3 stored for it, under the rule name editor_2.const467 and the tuple annotated
 * with editor_2.constCons37 as the putter keys it. Fails for a tuple nothing was stored for.
 */
public class $Query$Cache_0_0 extends Strategy 
{ 
  public static $Query$Cache_0_0 instance = new $Query$Cache_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory factory = context.getFactory();
    context.push("QueryCache_0_0");
    IStrategoTerm key = term;
    // Only a 3-tuple can be a key; anything else fails without a lookup.
    if(key.getTermType() == IStrategoTerm.TUPLE && key.getSubtermCount() == 3)
    {
      // The key must carry the editor_2.constCons37 annotation the putter adds, or the lookup
      // misses. For example, ("User", q, k) without it finds nothing.
      term = context.lookupRule(editor_2.const467, factory.annotateTerm(key, Term.checkListAnnos(factory,
          editor_2.constCons37)));
      if(term != null && (term = aux_$Query$Cache_0_4.instance.invoke(context, term, key.getSubterm(0),
          key.getSubterm(1), key.getSubterm(2), key)) != null)
      {
        context.popOnSuccess();
        return term;
      }
    }
    context.popOnFailure();
    return null;
  }
}
