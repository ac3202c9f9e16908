/*
 * Computes a list from the third child of an editor_2._consType_3 term whose second child is
 * editor_2._consNone_0. The child is filtered with lifted999, each remaining element is mapped
 * with lifted1000 (which gets the term argument by reference), and the results are mapped again
 * with lifted1001. If any of these steps fails, report_with_failure_0_2 is called with
 * editor_2.const399 and the current stack frame names, and the strategy fails. It also fails when
 * the input has another shape.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.filter_1_0;
import org.strategoxt.stratego_lib.map_1_0;
import org.strategoxt.stratego_lib.report_with_failure_0_2;

public class get$Unique$Key$Definitions_0_1 extends Strategy 
{ 
  public static get$Unique$Key$Definitions_0_1 instance = new get$Unique$Key$Definitions_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm j_510_0_0)
  {
    TermReference j_510_1_0 = new TermReference(j_510_0_0);
    context.push("getUniqueKeyDefinitions_0_1");
    IStrategoTerm result = null;

    IStrategoTerm k_510_0_0 = null;
    IStrategoTerm m_510_0_0 = null;

    boolean boundTerm1 = term.getTermType() == IStrategoTerm.APPL && editor_2._consType_3 == ((IStrategoAppl)term).getConstructor();
    IStrategoTerm boundTerm2 = boundTerm1 ? term.getSubterm(1) : null;
    boundTerm1 = boundTerm2 != null && boundTerm2.getTermType() == IStrategoTerm.APPL && editor_2._consNone_0 == ((IStrategoAppl)boundTerm2).getConstructor();
    if(boundTerm1)
    {
      k_510_0_0 = term.getSubterm(2);

      IStrategoTerm x83_0_0 = term;
      term = filter_1_0.instance.invoke(context, k_510_0_0, lifted999.instance);
      IStrategoTerm x83_0_1 = term;
      // Cleared so that a failed filter leaves null, which leads to the report below.
      term = null;
      if(x83_0_1 != null)
      {
        lifted1000 map1000 = new lifted1000();
        map1000.j_510 = j_510_1_0;
        term = map_1_0.instance.invoke(context, x83_0_1, map1000);
        if(term != null)
          term = map_1_0.instance.invoke(context, term, lifted1001.instance);
      }

      m_510_0_0 = term;
      if(m_510_0_0 == null)
      {
        term = x83_0_0;
        IStrategoTerm x83_0_2 = null;

        // The frame names come from the SSL_stacktrace_get_all_frame_names primitive, applied to
        // the original input term.
        term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", x83_0_0, Term.NO_STRATEGIES, Term.NO_TERMS);
        x83_0_1 = term;
        if(x83_0_1 != null)
        {
          term = report_with_failure_0_2.instance.invoke(context, x83_0_0, editor_2.const399, x83_0_1);
          x83_0_2 = term;
        }

        if(x83_0_2 == null)
        {
          context.popOnFailure();
          return null;
        }
      }

      // Even if the report returns a term, no list was built, so the strategy still fails.
      if(m_510_0_0 == null)
      {
        context.popOnFailure();
        return null;
      }

      result = m_510_0_0;
      context.popOnSuccess();
          
      return result;
    }

    context.popOnFailure();
    return null;
  }
}
