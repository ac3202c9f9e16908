/*
 * Returns the second item of a term: the second element of a list with at least two elements, or
 * the second component of a pair. The list case is tested first and the pair case second, and both
 * tests are then repeated once with the same outcome. An empty or one-element list, a tuple of any
 * other arity, or any other term fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class snd_0_0 extends Strategy
{ 
  public static snd_0_0 instance = new snd_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  {
    IStrategoTerm t1 = null;
    IStrategoTerm t2 = null;
    IStrategoTerm t3 = null;
    IStrategoTerm t4 = null;
    IStrategoTerm t5 = null;
    t1 = current;
    // For example, [a, b, c] yields b. A list [a] passes this outer test, but its tail is empty,
    // so control falls through to the tuple check.
    if(current.getTermType()==IStrategoTerm.LIST && !((IStrategoList)current).isEmpty())
    {
      t2 = ((IStrategoList)current).tail();
      if(t2.getTermType()==IStrategoTerm.LIST && !((IStrategoList)t2).isEmpty())
      {
        t5 = ((IStrategoList)t2).head();
        t3 = t5;
        return t3;
      }
    }
    current = t1;
    // Only tuples of exactly two components match: (a, b) yields b, while (a, b, c) falls through.
    if(current.getTermType()==IStrategoTerm.TUPLE && current.getSubtermCount()==2)
    {
      t3 = current.getSubterm(1);
      return t3;
    }
    current = t1;
    if(current.getTermType()==IStrategoTerm.LIST && !((IStrategoList)current).isEmpty())
    {
      t3 = ((IStrategoList)current).tail();
      if(t3.getTermType()==IStrategoTerm.LIST && !((IStrategoList)t3).isEmpty())
      {
        t4 = ((IStrategoList)t3).head();
        return t4;
      }
    }
    current = t1;
    if(current.getTermType()==IStrategoTerm.TUPLE && current.getSubtermCount()==2)
    {
      t4 = current.getSubterm(1);
      return t4;
    }
    // The name is pushed only on failure and popped at once, so the success paths never touch the
    // context stack.
    context.push("snd_0_0");
    context.popOnFailure();
    return null;
  }
}
