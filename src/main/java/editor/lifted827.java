/*
 * Returns an Att term unchanged when its first subterm is a Name and three annotation lookups by
 * get$Att$Ann_0_1 match. The lookup with editor_2.const151 must give MinCard(1), the one with
 * editor_2.const152 must give MaxCard(1), and the one with editor_2.const163 must fail. Each
 * lookup starts from the attribute, not from the previous result. Any other input, including a
 * missing bound, gives null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted827 extends Strategy 
{ 
  /**
   * Shared singleton, with no fields that change between calls.
   */
  public static final lifted827 instance = new lifted827();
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
        // A lookup that finds nothing gives null, which the following condition checks before
        // inspecting the constructor.
        term = get$Att$Ann_0_1.instance.invoke(context, minSubject, editor_2.const151);
        if (term != null && term.getTermType() == IStrategoTerm.APPL
          && editor_2._consMinCard_1 == ((IStrategoAppl)term).getConstructor()) 
        {
          IStrategoTerm minCard = term.getSubterm(0);
          // Only an int bound equal to 1 passes. MinCard(0) fails, and so does a string bound.
          if (minCard.getTermType() == IStrategoTerm.INT && 1 == ((IStrategoInt)minCard).intValue()) 
          {
            // Reset from the MinCard annotation back to the attribute for the next lookup.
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
                // Reset from the MaxCard annotation back to the attribute.
                term = afterMin;
                afterMax = afterMin;
                IStrategoTerm beforeCheck = term;
                IStrategoTerm checkSubject = null;
                checkSubject = term;
                term = get$Att$Ann_0_1.instance.invoke(context, checkSubject, editor_2.const163);
                // Success means the lookup failed. The attribute is then returned as it was
                // matched.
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
    // Reached on any failed test.
    return null;
  }
}
