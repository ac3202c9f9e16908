package editor;

import java.util.ArrayList;
import java.util.List;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;

/**
 * The attributes of an object from the rows [attribute, value] of its query: att(value) for each,
 * in their order; a row whose value is the NULL const241 gives none.
 */
final class lifted447 extends Strategy 
{ 
  public static final lifted447 instance = new lifted447();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory factory = context.getFactory();
    if(term.getTermType() != IStrategoTerm.LIST)
      return null;
    List<IStrategoTerm> atts = new ArrayList<>();
    // The attributes keep the order of the rows.
    for(IStrategoTerm row : term.getAllSubterms())
    {
      // A row that is not a pair fails the whole list, not just that row.
      if(row.getSubtermCount() != 2)
        return null;
      // A const241 value is left out, so the object simply lacks that attribute.
      if(editor_2.const241.match(row.getSubterm(1)))
        continue;
      // The first column becomes the constructor: row ["age", "3"] gives age("3").
      IStrategoTerm att = context.invokePrimitive("SSL_mkterm", row, Term.NO_STRATEGIES,
          new IStrategoTerm[]{row.getSubterm(0), factory.makeList(row.getSubterm(1))});
      // If a term cannot be built from the row, the whole list fails.
      if(att == null)
        return null;
      atts.add(att);
    }
    return factory.makeList(atts.toArray(new IStrategoTerm[0]));
  }
}
