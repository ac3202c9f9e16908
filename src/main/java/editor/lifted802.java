/*
 * Tests whether an Att term whose first subterm is a Name carries a MinCard(1) annotation, a
 * MaxCard(1) annotation and a third annotation of any content, each fetched by get$Att$Ann with a
 * different editor_2 constant as its argument. The lookups run in that order, and the first failed
 * lookup or mismatch returns null. On success the original Att term is returned, never one of the
 * annotations.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted802 extends Strategy 
{ 
/**
 * The strategy has no fields, so this single shared instance serves every call.
 */
public static final lifted802 instance = new lifted802(); 
  @Override 
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    IStrategoTerm wouter_matrix_composite_result; 
    IStrategoTerm wouter_matrix_composite_result3 = null;
    IStrategoTerm wouter_matrix_composite_result5 = null;

    if(term.getTermType()==IStrategoTerm.APPL)
    if(editor_2._consAtt_3 == ((IStrategoAppl)term).getConstructor())
    {

      IStrategoTerm attName = term.getSubterm(0);

      if(attName.getTermType()==IStrategoTerm.APPL)
      if(editor_2._consName_1 == ((IStrategoAppl)attName).getConstructor())
      {

        // The Att term is saved because term is reused for each lookup result and its subterms.
        wouter_matrix_composite_result = term;

        term = wouter_matrix_composite_result;
        term = get$Att$Ann_0_1.instance.invoke(context, term, editor_2.const151);

        if(term != null)
        {

          if(term.getTermType()==IStrategoTerm.APPL)
          if(editor_2._consMinCard_1 == ((IStrategoAppl)term).getConstructor())
          {

            term = term.getSubterm(0);

            // Only an integer subterm equal to 1 passes; for example MinCard(0), MinCard(2) or a
            // non-integer argument makes the whole strategy fail.
            if(term.getTermType()==IStrategoTerm.INT)
            if(1 == ((IStrategoInt)term).intValue())
            {

              term = wouter_matrix_composite_result;
              wouter_matrix_composite_result3 = term;

              term = wouter_matrix_composite_result;
              term = get$Att$Ann_0_1.instance.invoke(context, term, editor_2.const152);

              if(term != null)
              {

                if(term.getTermType()==IStrategoTerm.APPL)
                if(editor_2._consMaxCard_1 == ((IStrategoAppl)term).getConstructor())
                {

                  term = term.getSubterm(0);

                  // Same rule as for MinCard: only MaxCard(1) lets the third lookup run.
                  if(term.getTermType()==IStrategoTerm.INT)
                  if(1 == ((IStrategoInt)term).intValue())
                  {

                    term = wouter_matrix_composite_result3;
                    wouter_matrix_composite_result5 = term;

                    term = wouter_matrix_composite_result3;
                    // Only success matters for this third lookup; its result is discarded.
                    term = get$Att$Ann_0_1.instance.invoke(context, term, editor_2.const163);

                    if(term != null)
                    {

                      // Both saved results hold the original Att term, so the input is returned
                      // unchanged.
                      term = wouter_matrix_composite_result5;
                      return term;

                    }
                  }
                }
              }
            }
          }
        }
      }
    }

    return null;
  }
}
