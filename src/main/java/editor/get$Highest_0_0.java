/*
 * Computes a number from a list by recursion on its tail. A one-element list yields
 * editor_2.const0, and so does a list whose tail succeeds under map with a lifted strategy bound
 * to the head. Otherwise the value for the tail is combined with const0 through addi. The
 * first_attempt block tries this and falls through on failure. A second pass then repeats the same
 * checks with lifted1094 and returns null where the first pass only fell through. Empty lists and
 * non-list terms fail.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.addi_0_0;
import org.strategoxt.stratego_lib.map_1_0;

public class get$Highest_0_0 extends Strategy 
{ 
  public static get$Highest_0_0 instance = new get$Highest_0_0();



  /**
   * Worked trace: for [a,b,c] where the map fails on [b,c] but succeeds on [c], the call on [b,c]
   * gives const0 and the outer call returns addi of (const0, const0). Each level whose map fails
   * adds one more const0.
   */
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {

    ITermFactory factory = context.getFactory();

    context.push("getHighest_0_0");

    IStrategoTerm original = term;

    IStrategoTerm tail_0_0;
    // A single-element list yields const0 directly
    if(term.getTermType()!=IStrategoTerm.LIST || ((IStrategoList)term).isEmpty() || (tail_0_0=((IStrategoList)term).tail()).getTermType()!=IStrategoTerm.LIST || !((IStrategoList)tail_0_0).isEmpty())
    {
      term = original;

      IStrategoTerm firstTry = term;

      // A fresh TermReference starts empty, so the head always binds here. It is handed to the
      // lifted strategy through e_575 so the map's strategy can read it.
      TermReference head_0_0 = new TermReference();
      IStrategoTerm rest_0_0 = null;
      first_attempt:
      {
        if(term.getTermType()==IStrategoTerm.LIST && !((IStrategoList)term).isEmpty())
        {
          if(head_0_0.value == null) head_0_0.value = ((IStrategoList)term).head();
          else if(head_0_0.value != ((IStrategoList)term).head() && !head_0_0.value.match(((IStrategoList)term).head())) 
          {
            break first_attempt;
          }
          rest_0_0 = ((IStrategoList)term).tail();
          term = rest_0_0;
          if(term.getTermType()==IStrategoTerm.LIST && !((IStrategoList)term).isEmpty()) 
          {
            term = rest_0_0;
            lifted1093 sameAsHead_0_0 = new lifted1093();
            sameAsHead_0_0.e_575 = head_0_0;

            // map_1_0 succeeds only if the strategy succeeds on every tail element; that case ends
            // the recursion with const0.
            term = map_1_0.instance.invoke(context, term, sameAsHead_0_0);

            if(term != null) 
            { 
              term = editor_2.const0;

              context.popOnSuccess();
              return term;
            }

            // Recursion on the tail, which has at least one element here, so each call works on a
            // shorter list and the depth is bounded by the list length.
            term = invoke(context, rest_0_0);

            if(term != null) 
            { 
              term = factory.makeTuple(term, editor_2.const0);

              term = addi_0_0.instance.invoke(context, term);

              if(term != null)
              {
                context.popOnSuccess();
                return term;
              }
            }
          }
        }
      }

      // Any failure in the first attempt lands here with the input list restored.
      term = firstTry;

      IStrategoTerm secondTry = term;

      IStrategoTerm tail_0_1;
      if(term.getTermType()==IStrategoTerm.LIST && !((IStrategoList)term).isEmpty() && (tail_0_1=((IStrategoList)term).tail()).getTermType()==IStrategoTerm.LIST && ((IStrategoList)tail_0_1).isEmpty())
      {
        term = editor_2.const0;
      }
      else
      { 
        term = secondTry;

        TermReference head_0_1 = new TermReference();
        IStrategoTerm rest_0_1 = null;
        // An empty or non-list input fails the method at this point.
        if(term.getTermType()!=IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
        {
          context.popOnFailure();
          return null;
        }
        if(head_0_1.value == null) head_0_1.value = ((IStrategoList)term).head();
        else if(head_0_1.value != ((IStrategoList)term).head() && !head_0_1.value.match(((IStrategoList)term).head())) 
        {
          context.popOnFailure();
          return null;
        }
        rest_0_1 = ((IStrategoList)term).tail();
        term = rest_0_1;
        if(term.getTermType()!=IStrategoTerm.LIST || ((IStrategoList)term).isEmpty()) 
        {
          context.popOnFailure();
          return null;
        }
        term = rest_0_1;
        lifted1094 sameAsHead_0_1 = new lifted1094();
        sameAsHead_0_1.y_574 = head_0_1;

        term = map_1_0.instance.invoke(context, term, sameAsHead_0_1);

        if(term != null) 
        { 
          term = editor_2.const0;
        }
        else
        { 
          term = invoke(context, rest_0_1);

          if(term == null)
          {
            context.popOnFailure();
            return null;
          }

          term = factory.makeTuple(term, editor_2.const0);

          term = addi_0_0.instance.invoke(context, term);

          if(term == null)
          {
            context.popOnFailure();
            return null;
          }
        }
      }
    }
    else
    {
      term = editor_2.const0;
    }

    context.popOnSuccess();
    return term;
  }

}
