package editor;

import java.util.ArrayList;
import java.util.List;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * The union of make_set_1_0's fold, with its caller's strategy as the equality: (xs, ys) gives the
 * elements x of xs for which strategy fails on (x, y) for every y of ys, then ys. Fails when xs or
 * ys is no list.
 */
final class lifted898 extends Strategy 
{ 
  Strategy strategy;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) 
  { 
    if(term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2
        || term.getSubterm(0).getTermType() != IStrategoTerm.LIST || term.getSubterm(1).getTermType() != IStrategoTerm.LIST)
    {
      return null;
    }
    // An empty ys keeps every x. An empty xs gives ys unchanged.
    IStrategoTerm[] ys = term.getSubterm(1).getAllSubterms();
    List<IStrategoTerm> result = new ArrayList<IStrategoTerm>();
    elements:
    for(IStrategoTerm x : term.getSubterm(0).getAllSubterms())
    {
      for(IStrategoTerm y : ys)
      {
        // The strategy field must be set before invoke. The first success drops x, so the
        // remaining elements of ys are not tried.
        if(strategy.invoke(context, context.getFactory().makeTuple(x, y)) != null)
          continue elements;
      }
      // Duplicates inside xs are kept. For example, ([a, b], [b, c]) with equality gives [a, b,
      // c], and ([a, a], []) gives [a, a].
      result.add(x);
    }
    for(IStrategoTerm y : ys)
      result.add(y);
    term = context.getFactory().makeList(result.toArray(new IStrategoTerm[result.size()]));
    return term;
  } 
}
