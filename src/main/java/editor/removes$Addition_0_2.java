/*
 * Succeeds only when the input is a Transformation application whose second child is a Removal
 * with a first child that is the same object as cv_rem or is accepted by cv_rem.match, and when
 * last$Index$Difference succeeds on the tuple (cv_el, first child). On success it returns the
 * input term unchanged; otherwise it returns null. The match is tried in the labelled block and
 * then again below, with term restored in between. Each return is paired with popOnSuccess or
 * popOnFailure to balance the context.push.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class removes$Addition_0_2 extends Strategy 
{ 
  /**
   * Single shared instance through which callers invoke this strategy.
   */
  public static removes$Addition_0_2 instance = new removes$Addition_0_2();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm  
    term,IStrategoTerm  
    cv_el,IStrategoTerm  
    cv_rem)
  {
    ITermFactory factory = context.getFactory();

    context.push("removesAddition_0_2");

    IStrategoTerm  
    x_0_0 = term;

    // cons is null for non-application terms, so the constructor comparisons against it fail for
    // them.
    IStrategoConstructor cons =  term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;

    co_Contains_2_0:
    { 
      if(cons != editor_2._consTransformation_3 ) break co_Contains_2_0;

      IStrategoTerm  
    trm_0_0;
      IStrategoTerm  
    sel_0_0;
      IStrategoTerm  
    ele_0_0;

            ele_0_0 = term;

            sel_0_0 = term.getSubterm(0);

            trm_0_0 = term.getSubterm(1);

            if( trm_0_0.getTermType() != IStrategoTerm.APPL ) break co_Contains_2_0;

            if( !(editor_2._consRemoval_1 == ((IStrategoAppl)trm_0_0).getConstructor()) ) break co_Contains_2_0;

            if(!(trm_0_0.getSubterm(0) == cv_rem || cv_rem.match(trm_0_0.getSubterm(0)))) break co_Contains_2_0;

            // Only whether this call returns non-null matters; its result is discarded and the
            // matched term is returned instead.
            term = last$Index$Difference_0_0.instance.invoke(context, factory.makeTuple(cv_el, sel_0_0));

            if( term != null )
            {
              term = ele_0_0;

              context.popOnSuccess();

              return term;
            }
    }

    // term may hold the null returned by the call above, so it is reset to the input before the
    // match is repeated.
    term = x_0_0;

    // Second attempt of the same Transformation(_, Removal(cv_rem)) match
    if(cons != editor_2._consTransformation_3 )
    {
      context.popOnFailure();

      return null;
    }

    IStrategoTerm  
    trm_0_1;
    IStrategoTerm  
    sel_0_1;
    IStrategoTerm  
    ele_0_1;

    ele_0_1 = term;

    sel_0_1 = term.getSubterm(0);

    trm_0_1 = term.getSubterm(1);

    if( trm_0_1.getTermType() != IStrategoTerm.APPL
        || editor_2._consRemoval_1 != ((IStrategoAppl)trm_0_1).getConstructor()
        || trm_0_1.getSubterm(0) != cv_rem && !cv_rem.match(trm_0_1.getSubterm(0)) )
    {
      context.popOnFailure();

      return null;
    }

    term = last$Index$Difference_0_0.instance.invoke(context, factory.makeTuple(cv_el, sel_0_1));

    if( term == null )
    {
      context.popOnFailure();

      return null;
    }

    // As in the first block, the matched Transformation term itself is the result, not the value
    // from last$Index$Difference.
    term = ele_0_1;

    context.popOnSuccess();

    return term;
  }
}
