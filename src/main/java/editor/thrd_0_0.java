/*
 * Returns the third element of a term: for a list it steps past two tails and takes the head of
 * what is left, and for a 3-tuple it takes subterm index 2. Any other input, including a list
 * shorter than three or a tuple of another arity, fails by returning null. The strategy name is
 * pushed onto the context trace only on that failing path.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

@SuppressWarnings("all") public class thrd_0_0 extends Strategy 
{ 
  /**
   * Shared stateless singleton through which callers invoke this strategy.
   */
  public static thrd_0_0 instance = new thrd_0_0();

  // Third element of a list with at least three elements, or of a triple
  @Override public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { IStrategoTerm original = term;

    
    if ((term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty()))
    { 
      term = ((IStrategoList)term).tail();
      
      if ((term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty()))
      { 
        term = ((IStrategoList)term).tail();
        
        if ((term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty()))
        { 
          term = ((IStrategoList)term).head();
          return term;
        }
      }
    }
    
    // Each alternative restarts from the untouched input, because the list branch may have left
    // term pointing at a tail. Example: for [a, b] the second tail is the empty list, so the tuple
    // test then runs on [a, b] and fails.
    term = original;
    
    if (term.getTermType() == IStrategoTerm.TUPLE && (term.getSubtermCount() == 3))
    { 
      term = term.getSubterm(2);
      return term;
    }
    
    term = original;
    
    if ((term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty()))
    { 
      term = ((IStrategoList)term).tail();
      
      if ((term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty()))
      { 
        term = ((IStrategoList)term).tail();
        
        if ((term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty()))
        { 
          term = ((IStrategoList)term).head();
          return term;
        }
      }
    }
    
    term = original;
    
    if (term.getTermType() == IStrategoTerm.TUPLE && (term.getSubtermCount() == 3))
    { 
      term = term.getSubterm(2);
      return term;
    }
    
    context.push("thrd_0_0");
    context.popOnFailure();
    return null;
  }
}
