/*
 * Accepts an Att term with a Name as its first subterm and returns it unchanged. Three annotation
 * lookups by get$Att$Ann_0_1 must all succeed: editor_2.const151 must give MinCard(1),
 * editor_2.const152 must give MaxCard(1), and editor_2.const163 must find something. It is the
 * opposite of lifted810 and lifted827 on the last test only. Any failed match or lookup returns
 * null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted819 extends Strategy 
{ 
  /**
   * Shared stateless singleton.
   */
  public static final lifted819 instance = new lifted819();
  @Override public IStrategoTerm invoke(Context context, IStrategoTerm
    term)
  {
    IStrategoTerm attribute = null;
    IStrategoTerm minSubject = null;
    IStrategoTerm afterMin = null;
    IStrategoTerm maxSubject = null;
    IStrategoTerm afterMax = null;
    IStrategoTerm checkSubject = null;
    // Matches a named attribute with cardinality exactly one that has the const163 annotation
    if (term.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl)term).getConstructor()) 
    {
      IStrategoTerm nameTerm = term.getSubterm(0);
      if (nameTerm.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)nameTerm).getConstructor()) 
      {
        attribute = term;
        minSubject = term;
        // A failed lookup yields null, which the condition below rejects before the constructor
        // test.
        term = get$Att$Ann_0_1.instance.invoke(context, minSubject, editor_2.const151);
        if (term != null && term.getTermType() == IStrategoTerm.APPL
          && editor_2._consMinCard_1 == ((IStrategoAppl)term).getConstructor()) 
        {
          IStrategoTerm minCard = term.getSubterm(0);
          // For example, MinCard(1) passes, while MinCard(2) or a non-int bound fails.
          if (minCard.getTermType() == IStrategoTerm.INT && 1 == ((IStrategoInt)minCard).intValue()) 
          {
            // The attribute is restored, because term holds the MinCard annotation after the
            // lookup.
            term = attribute;
            afterMin = attribute;
            maxSubject = term;
            term = get$Att$Ann_0_1.instance.invoke(context, maxSubject, editor_2.const152);
            if (term != null && term.getTermType() == IStrategoTerm.APPL
              && editor_2._consMaxCard_1 == ((IStrategoAppl)term).getConstructor()) 
            {
              IStrategoTerm maxCard = term.getSubterm(0);
              if (maxCard.getTermType() == IStrategoTerm.INT && 1 == ((IStrategoInt)maxCard).intValue()) 
              {
                term = afterMin;
                afterMax = afterMin;
                checkSubject = term;
                // Only whether this lookup succeeds matters. Its value is discarded.
                term = get$Att$Ann_0_1.instance.invoke(context, checkSubject, editor_2.const163);
                if (term != null) 
                {
                  // The attribute is returned, not the const163 annotation.
                  term = afterMax;
                  return term;
                }
              }
            }
          }
        }
      }
    }
    // Any failed test ends here.
    return null;
  }
}
