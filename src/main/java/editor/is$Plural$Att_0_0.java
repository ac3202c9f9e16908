/*
 * Accepts the input unchanged when its annotation keyed by editor_2.const152 is MaxCard(bound) and
 * the bound either passes the library gt test against editor_2.const0 or is the integer -1. Every
 * other shape returns null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.gt_0_0;

public class is$Plural$Att_0_0 extends Strategy 
{ 
  public static is$Plural$Att_0_0 instance = new is$Plural$Att_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory factory = context.getFactory();
    context.push("isPluralAtt_0_0");
    IStrategoTerm original = null, subject = null, bound = null;

    original = term;
    subject = term;
    term = get$Att$Ann_0_1.instance.invoke(context, subject, editor_2.const152);
    if (term != null)
    {
      if (term.getTermType() == IStrategoTerm.APPL)
      {
        if (editor_2._consMaxCard_1 == ((IStrategoAppl)term).getConstructor())
        {
          IStrategoTerm maxCard = term.getSubterm(0);

          bound = maxCard;
          // gt_0_0 takes a pair and succeeds when its first element is greater than the second, so
          // the bound must come first in the tuple.
          term = factory.makeTuple(bound, editor_2.const0);
          term = gt_0_0.instance.invoke(context, term);
          if (term != null)
          {
            term = original;
            context.popOnSuccess();
            return term;
          }
          else
          {
            // When gt fails, -1 is still accepted. For MaxCard(-1) this int match returns the
            // original term even though the comparison failed.
            term = bound;
            if (term.getTermType() == IStrategoTerm.INT)
            {
              if (-1 == ((IStrategoInt)term).intValue())
              {
                term = original;
                context.popOnSuccess();
                return term;
              }
            }
          }
        }
      }
    }
    // A missing annotation, a constructor other than MaxCard, or a bound that fails gt and is not
    // the int -1 all end here.
    context.popOnFailure();
    return null;
  }
}
