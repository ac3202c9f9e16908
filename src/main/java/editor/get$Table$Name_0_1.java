/*
 * Builds a name string from an editor_2._consAtt_3 term. Its first child must be a _consName_1
 * application holding u, and its second a _consDeclType_1 application wrapping a _consName_1 that
 * holds v. A prefix comes from get$Att$Ann$Value_0_1 with editor_2.const257, or from the term
 * argument when that lookup fails. The prefix, u and v are then joined in order with
 * editor_2.const126 between each pair. Any failed match or a failed concatenation makes the
 * strategy fail.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.concat_strings_0_0;

public class get$Table$Name_0_1 extends Strategy 
{ 
  public static get$Table$Name_0_1 instance = new get$Table$Name_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm t_429_0_0)
  {
    ITermFactory factory = context.getFactory();
    context.push("getTableName_0_1");
    IStrategoTerm result = null;

    IStrategoTerm u_429_0_0 = null;
    IStrategoTerm v_429_0_0 = null;
    IStrategoTerm w_429_0_0 = null;
    IStrategoTerm z_429_0_0 = null;

    boolean boundTerm1 = term.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl)term).getConstructor();
    IStrategoTerm boundTerm2 = boundTerm1 ? term.getSubterm(0) : null;
    boundTerm1 = boundTerm2 != null && boundTerm2.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)boundTerm2).getConstructor();
    u_429_0_0 = boundTerm1 ? boundTerm2.getSubterm(0) : null;
    // u is null unless the term is a _consAtt_3 with a _consName_1 first child; nothing else is
    // tried in that case.
    if(u_429_0_0 != null)
    {
      boundTerm1 = term.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl)term).getConstructor();
      boundTerm2 = boundTerm1 ? term.getSubterm(1) : null;
      boundTerm1 = boundTerm2 != null && boundTerm2.getTermType() == IStrategoTerm.APPL && editor_2._consDeclType_1 == ((IStrategoAppl)boundTerm2).getConstructor();
      boundTerm2 = boundTerm1 ? boundTerm2.getSubterm(0) : null;
      boundTerm1 = boundTerm2 != null && boundTerm2.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)boundTerm2).getConstructor();
      v_429_0_0 = boundTerm1 ? boundTerm2.getSubterm(0) : null;
      if(v_429_0_0 != null)
      {
        z_429_0_0 = term;
        IStrategoTerm x_430_0_0 = term;
        IStrategoTerm y_430_0_0 = null;
        // The lookup runs on the whole _consAtt_3 term. Its failure is not fatal, because the
        // argument is used instead just below.
        term = get$Att$Ann$Value_0_1.instance.invoke(context, x_430_0_0, editor_2.const257);
        y_430_0_0 = term;

        term = z_429_0_0;
        // Example: if the lookup fails and the argument is "P", the prefix is "P". With u = "a"
        // and v = "B", the list below is ["P", sep, "a", sep, "B"], where sep is
        // editor_2.const126.
        x_430_0_0 = y_430_0_0 != null ? y_430_0_0 : t_429_0_0;
        w_429_0_0 = x_430_0_0;

        // Null only when the lookup failed and no argument was given, in which case the strategy
        // fails.
        if(w_429_0_0 != null)
        {
          // A five-element list closed with editor_2.constNil0, which concat_strings joins in
          // element order.
          term = factory.makeListCons(w_429_0_0, factory.makeListCons(editor_2.const126, factory.makeListCons(u_429_0_0, factory.makeListCons(editor_2.const126, factory.makeListCons(v_429_0_0, (IStrategoList) editor_2.constNil0)))));
          term = concat_strings_0_0.instance.invoke(context, term);
          if(term != null)
          {
            result = term;
            context.popOnSuccess();
            
            return result;
          }
        }
      }
    }

    context.popOnFailure();
    return null;
  }
}
