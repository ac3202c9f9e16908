/*
 * Builds a new list with the separator term placed between each pair of neighbouring elements, and
 * fails on input that is not a list. The empty list and a one-element list come back with the same
 * content. Longer lists are handled by recursing on the tail and consing the head and the
 * separator in front of that result. If the first attempt at the one-element and two-or-more cases
 * does not return, a second pass tries the same two cases, and any failure there fails the
 * strategy. Every return pops the frame pushed on entry.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;

public class interleave_0_1 extends Strategy 
{ 
  public static interleave_0_1 instance = new interleave_0_1();

  /**
   * For [a, b, c] with separator s, the call on [b, c] recurses on [c], which returns [c]. It then
   * builds [b, s, c], and the outer call returns [a, s, b, s, c].
   */
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm sep) 
  { 
    ITermFactory factory = context.getFactory();
    context.push("interleave_0_1");
    IStrategoTerm input=term;
    if (term.getTermType() == IStrategoTerm.LIST && ((IStrategoList)term).isEmpty())
    { term=editor_2.constNil0;
    }
    else
    { term=input;
      IStrategoTerm beforeSingle=term;
      IStrategoTerm single=null;
      // [a] stays [a]
      if (term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty())
      { single=((IStrategoList)term).head();
        IStrategoTerm singleTail=((IStrategoList)term).tail();
        if (singleTail.getTermType() == IStrategoTerm.LIST && ((IStrategoList)singleTail).isEmpty())
        { term=factory.makeListCons(single, (IStrategoList)editor_2.constNil0);
          context.popOnSuccess();
          return term;
        }
      }
      term=beforeSingle;
      IStrategoTerm beforePair=term;
      IStrategoTerm first=null;
      IStrategoTerm second=null;
      IStrategoTerm rest=null;
      IStrategoTerm interleavedTail=null;
      IStrategoTerm matched=null;
      // [a, b | tl] becomes [a, sep | <interleave> [b | tl]]
      if (term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty())
      { first=((IStrategoList)term).head();
        IStrategoTerm firstTail=((IStrategoList)term).tail();
        if (firstTail.getTermType() == IStrategoTerm.LIST && !((IStrategoList)firstTail).isEmpty())
        { second=((IStrategoList)firstTail).head();
          rest=((IStrategoList)firstTail).tail();
          matched=term;
          // A null from checkListTail ends this case and falls through to the second pass below.
          IStrategoList restList=Term.checkListTail(rest);
          if (restList!=null)
          { term=factory.makeListCons(second, restList);
            // The recursion depth equals the number of elements minus one, since each call strips
            // one head.
            term=invoke(context, term, sep);
            if (term!=null)
            { interleavedTail=term;
              term=matched;
              IStrategoList interleavedList=Term.checkListTail(interleavedTail);
              if (interleavedList!=null)
              { term=factory.makeListCons(first, factory.makeListCons(sep, interleavedList));
                context.popOnSuccess();
                return term;
              }
            }
          }
        }
      }
      term=beforePair;
      IStrategoTerm beforeRetry=term;
      // Non-list input enters here and then fails at the list check below, because neither case
      // can match it.
      if (term.getTermType() != IStrategoTerm.LIST || !((IStrategoList)term).isEmpty())
      { term=beforeRetry;
        IStrategoTerm beforeRetrySingle=term;
        IStrategoTerm retrySingle=null;
        if (term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty())
        { retrySingle=((IStrategoList)term).head();
          IStrategoTerm retrySingleTail=((IStrategoList)term).tail();
          if (retrySingleTail.getTermType() == IStrategoTerm.LIST && ((IStrategoList)retrySingleTail).isEmpty())
          { term=factory.makeListCons(retrySingle, (IStrategoList)editor_2.constNil0);
            context.popOnSuccess();
            return term;
          }
        }
        term=beforeRetrySingle;
        IStrategoTerm retryFirst=null;
        IStrategoTerm retrySecond=null;
        IStrategoTerm retryRest=null;
        IStrategoTerm retryInterleavedTail=null;
        IStrategoTerm retryMatched=null;
        if (term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
        { context.popOnFailure();
          return null;
        }
        retryFirst=((IStrategoList)term).head();
        IStrategoTerm retryFirstTail=((IStrategoList)term).tail();
        if (retryFirstTail.getTermType() != IStrategoTerm.LIST || ((IStrategoList)retryFirstTail).isEmpty())
        { context.popOnFailure();
          return null;
        }
        retrySecond=((IStrategoList)retryFirstTail).head();
        retryRest=((IStrategoList)retryFirstTail).tail();
        retryMatched=term;
        IStrategoList retryRestList=Term.checkListTail(retryRest);
        if (retryRestList==null)
        { context.popOnFailure();
          return null;
        }
        term=factory.makeListCons(retrySecond, retryRestList);
        // A failing recursive call here fails the whole strategy, not only this case.
        term=invoke(context, term, sep);
        if (term==null)
        { context.popOnFailure();
          return null;
        }
        retryInterleavedTail=term;
        term=retryMatched;
        IStrategoList retryInterleavedList=Term.checkListTail(retryInterleavedTail);
        if (retryInterleavedList==null)
        { context.popOnFailure();
          return null;
        }
        // This has the same shape as the first pass: the head, then the separator, then the
        // interleaved rest.
        term=factory.makeListCons(retryFirst, factory.makeListCons(sep, retryInterleavedList));
      }
      else
      { term=editor_2.constNil0;
      }
    }
    context.popOnSuccess();
    return term;
  }
}
