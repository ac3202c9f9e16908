/*
 * Applies a strategy at each locator of a list in turn and threads the term through the steps.
 * Each step passes the current term and one locator to transform$At_1_1, and recursion handles the
 * tail. An empty locator list returns the input unchanged. A non-list locator argument, or any
 * failing step, fails the whole call with null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

@SuppressWarnings("all") public class transform$At$Each_1_1 extends Strategy 
{ 
  public static transform$At$Each_1_1 instance = new transform$At$Each_1_1();

  // Applies the strategy at each locator of the list, one after another
  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy strategy, IStrategoTerm locators)
  { IStrategoTerm original = null;
    IStrategoTerm locator = null;
    IStrategoTerm remaining = null;
  context.push("transformAtEach_1_1");
    original = term;
    term = locators;
    
    if (term.getTermType() == IStrategoTerm.LIST && ((IStrategoList)term).isEmpty())
    { 
      term = original;
    }
    else
    { 
      if (term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
      { 
        context.popOnFailure();
        return null;
      }
      
      locator = ((IStrategoList)term).head();
      remaining = ((IStrategoList)term).tail();
      term = transform$At_1_1.instance.invoke(context, original, strategy, locator);
      
      if (term == null)
      { 
        context.popOnFailure();
        return null;
      }
      
      // Recursing on the tail applies the locators left to right, so a later locator sees the
      // edits made by earlier ones. For example, [l1, l2] rewrites at l1, then rewrites at l2 on
      // that result, then stops at [].
      term = this.invoke(context, term, strategy, remaining);
      
      if (term == null)
      { 
        context.popOnFailure();
        return null;
      }
    }

    context.popOnSuccess();
    return term;
  }
}
