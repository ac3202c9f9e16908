/*
 * Folds a list from left to right: each element is paired with the accumulator as (head, acc),
 * step turns that pair into the new accumulator, and the rest of the list is processed
 * recursively, while the empty list returns acc unchanged. For [1, 2] with acc 0 and a step that
 * adds the pair, step yields 1 and then 3, so 3 is returned.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class conveyor_1_1 extends Strategy 
{ 
  public static conveyor_1_1 instance = new conveyor_1_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy step, IStrategoTerm acc)
  {
    ITermFactory factory = context.getFactory();
    context.push("conveyor_1_1");
    IStrategoTerm list = term;
    if (term.getTermType() == IStrategoTerm.LIST && ((IStrategoList)term).isEmpty())
    {
      term = acc;
    }
    else
    {
      IStrategoTerm head = null;
      IStrategoTerm tail = null;
      if (term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty())
      {
        head = ((IStrategoList)term).head();
        tail = ((IStrategoList)term).tail();
        term = factory.makeTuple(new IStrategoTerm[]{head, acc});
        // If step or the recursive call fails, control moves to the second attempt below, which
        // restarts from the saved list.
        term = step.invoke(context, term);
        if (term != null)
        {
          term = invoke(context, tail, step, term);
          if (term != null)
          {
            context.popOnSuccess();
            return term;
          }
        }
      }
      term = list;
      if (term.getTermType() != IStrategoTerm.LIST || !((IStrategoList)term).isEmpty())
      {
        // Input that is not a list fails here, since neither branch above matched it.
        if (term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
        {
          context.popOnFailure();
          return null;
        }
        head = ((IStrategoList)term).head();
        tail = ((IStrategoList)term).tail();
        term = factory.makeTuple(new IStrategoTerm[]{head, acc});
        term = step.invoke(context, term);
        if (term == null || (term = invoke(context, tail, step, term)) == null)
        {
          context.popOnFailure();
          return null;
        }
      }
      else
      {
        term = acc;
      }
    }
    context.popOnSuccess();
    return term;
  }

}
