/*
 * Derives key definitions from a type term whose constructor is editor_2._consType_3 and whose
 * second subterm is _consNone_0. The third subterm is narrowed by two filter passes, then
 * transformed by two map passes, the first of which receives arg through a TermReference. The
 * final list is returned. If any pass fails, the failure is reported with const402 and the current
 * stack frames, and the method returns null. Terms of another shape fail without a report.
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

public class get$Index$Key$Definitions_0_1 extends Strategy 
{ 
  public static get$Index$Key$Definitions_0_1 instance = new get$Index$Key$Definitions_0_1();



  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm arg)
  {
    // Wrapped so the lifted1004 closure created below can read arg through its h_511 field.
    TermReference argRef = new TermReference(arg);

    context.push("getIndexKeyDefinitions_0_1");

    IStrategoTerm fields_0_0 = null;
    IStrategoTerm keys_0_0 = null;
    IStrategoTerm type_0_0 = null;

    if(term.getTermType()==IStrategoTerm.APPL &&  editor_2._consType_3 ==((IStrategoAppl)term).getConstructor() )
    {
      IStrategoTerm params_0_0 = term.getSubterm(1);
      if(params_0_0.getTermType()==IStrategoTerm.APPL &&  editor_2._consNone_0 ==((IStrategoAppl)params_0_0).getConstructor() )
      {
        fields_0_0 = term.getSubterm(2);
        type_0_0 = term;

        IStrategoTerm saved = term;

        // filter_1_0 keeps the elements on which the strategy succeeds and drops the rest, so each
        // map pass sees only elements that survived both filters.
        term = filter_1_0.instance.invoke(context, fields_0_0, lifted1002.instance);

        collected:
        {
          if(term != null)
          {
            term = filter_1_0.instance.invoke(context, term, lifted1003.instance);

            if(term != null)
            {
              lifted1004 keyMapper = new lifted1004();
              keyMapper.h_511 = argRef;

              term = map_1_0.instance.invoke(context, term, keyMapper);

              if(term != null)
              {
                term = map_1_0.instance.invoke(context, term, lifted1005.instance);

                if(term != null)
                {
                  keys_0_0 = term;
                  // Leaving the block by break skips the failure report; keys_0_0 is set only on
                  // this path.
                  break collected;
                }
              }
            }
          }

          // Report the failure together with the current stack frames
          term = saved;

          IStrategoTerm failed_0_0 = null;
          IStrategoTerm frames_0_0 = null;
          IStrategoTerm reported_0_0 = null;
          failed_0_0 = term;

          term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);

          if(term == null)
          {
            context.popOnFailure();
            return null;
          }

          frames_0_0 = term;
          reported_0_0 = failed_0_0;

          term = report_with_failure_0_2.instance.invoke(context, reported_0_0, editor_2.const402, frames_0_0);

          if(term == null)
          {
            context.popOnFailure();
            return null;
          }
        }

        term = type_0_0;

        // keys_0_0 is still null when the report ran and returned a term, so that case also fails
        // below.
        if(keys_0_0 != null)
        {
          term = keys_0_0;

          context.popOnSuccess();
          return term;
        }
      }
    }

    context.popOnFailure();
    return null;
  }

}
