package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.lang._Id;
import org.strategoxt.stratego_lib.collect_all_1_0;
import org.strategoxt.stratego_lib.getfirst_1_0;

/**
 * Succeeds on an Att(Name(n), _, _) when some attribute of the model declares it as its inverse,
 * Inverse(Name(t), Name(n)) with t the attribute's source type (its const422 annotation), and
 * returns the attribute.
 */
public class has$Inverse_0_1 extends Strategy 
{ 
  public static has$Inverse_0_1 instance = new has$Inverse_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm model)
  {
    context.push("hasInverse_0_1");
    // The attribute is kept because term is reused. On success the input attribute is returned,
    // not the inverse that was found.
    IStrategoTerm att = term;
    if(term.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl)term).getConstructor())
    {
      IStrategoTerm nameTerm = term.getSubterm(0);
      if(nameTerm.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)nameTerm).getConstructor())
      {
        // The values are wrapped as TermReference so lifted948 reads them as bound variables.
        TermReference propName = new TermReference(nameTerm.getSubterm(0));
        // An attribute without a const422 annotation has no source type and fails.
        term = get$Att$Ann$Value_0_1.instance.invoke(context, att, editor_2.const422);
        if(term != null)
        {
          TermReference typeName = new TermReference(term);
          // lifted948 matches an Att whose inverse annotation names this type and attribute.
          lifted948 inverseAtt = new lifted948();
          inverseAtt.u_461 = typeName;
          inverseAtt.v_461 = propName;
          // This collects from the whole model. The result is a list, possibly empty.
          term = collect_all_1_0.instance.invoke(context, model, inverseAtt);
          if(term != null)
          {
            // getfirst with _Id succeeds only on a non-empty list, so this tests whether any
            // inverse was collected.
            term = getfirst_1_0.instance.invoke(context, term, _Id.instance);
            if(term != null)
            {
              term = att;
              context.popOnSuccess();
              return term;
            }
          }
        }
      }
    }
    context.popOnFailure();
    return null;
  }
}
