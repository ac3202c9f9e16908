/*
 * Accepts an Att term whose first subterm is a Name and returns it unchanged when three annotation
 * lookups by get$Att$Ann_0_1 agree. The lookup with editor_2.const151 must give MinCard(1), the
 * one with editor_2.const152 must give MaxCard(1), and the one with editor_2.const163 must fail.
 * Each lookup runs on the attribute itself, not on the previous lookup's result. Any mismatch or
 * failed step returns null, with no partial result.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted810 extends Strategy 
{ 
  /**
   * Shared singleton; invoke keeps no state between calls.
   */
  public static final lifted810 instance = new lifted810();
  @Override public IStrategoTerm invoke(Context context, IStrategoTerm
    term)
  {
    IStrategoTerm attribute = null;
    IStrategoTerm minSubject = null;
    IStrategoTerm afterMin = null;
    IStrategoTerm maxSubject = null;
    IStrategoTerm afterMax = null;
    // Matches a named attribute with cardinality exactly one that lacks the const163 annotation
    if (term.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl)term).getConstructor()) 
    {
      IStrategoTerm nameTerm = term.getSubterm(0);
      if (nameTerm.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)nameTerm).getConstructor()) 
      {
        attribute = term;
        minSubject = term;
        // The lookup replaces term with the annotation it found, or with null when there is none,
        // so the null test on the next line must come before any use of term.
        term = get$Att$Ann_0_1.instance.invoke(context, minSubject, editor_2.const151);
        if (term != null && term.getTermType() == IStrategoTerm.APPL
          && editor_2._consMinCard_1 == ((IStrategoAppl)term).getConstructor()) 
        {
          IStrategoTerm minCard = term.getSubterm(0);
          // The bound must be an int equal to 1. MinCard(1) passes, while MinCard(0) or a MinCard
          // holding a non-int fails the match.
          if (minCard.getTermType() == IStrategoTerm.INT && 1 == ((IStrategoInt)minCard).intValue()) 
          {
            // term now holds the MinCard annotation, so the attribute is restored before the
            // max-cardinality lookup.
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
                // term holds the MaxCard annotation here, so it is reset to the attribute kept
                // after the min check.
                term = afterMin;
                afterMax = afterMin;
                IStrategoTerm beforeCheck = term;
                IStrategoTerm checkSubject = null;
                checkSubject = term;
                term = get$Att$Ann_0_1.instance.invoke(context, checkSubject, editor_2.const163);
                // A missing const163 annotation is what makes this succeed, so a null result means
                // success. The attribute is returned, not the lookup result.
                if (term == null) 
                {
                  term = beforeCheck;
                  term = afterMax;
                  return term;
                }
              }
            }
          }
        }
      }
    }
    // Every failed type, constructor or int test ends here.
    return null;
  }
}
