/*
 * Resolves an implicit attribute reference by running on$Attributes$And$Model with a lifted804
 * strategy that carries the attribute, module, scope and model references, and returns that call's
 * result when it succeeds. When it fails, the input is bound into a new reference, the current
 * stack frame names are fetched through a primitive, and report_failure runs with lifted805, which
 * logs that input at critical level and calls exit. Every path through that failure branch ends in
 * the final null, because wouter_result2 is only set on success.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.report_failure_1_0;

final class lifted803 extends Strategy 
{ 
  TermReference b_409; 
  TermReference c_409; 
  TermReference f_409; 
  TermReference z_695; 

  @Override 
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    TermReference glob$s; 
    IStrategoTerm wouter_result2 = null;
    IStrategoTerm wouter_result3; 

    wouter_result3 = term;

    term = wouter_result3;
    glob$s = new TermReference();

    // The four references are shared, not their values, so lifted804 reads them when it is
    // invoked.
    lifted804 resolveStrategy = new lifted804();
    resolveStrategy.attribute = f_409;
    resolveStrategy.module = b_409;
    resolveStrategy.scope = c_409;
    resolveStrategy.model = z_695;
    // f_409 and z_695 also go in directly as the two term arguments.
    term = on$Attributes$And$Model_1_2.instance.invoke(context, wouter_result3, resolveStrategy, f_409.value, z_695.value);

    if(term == null)
    {
      term = wouter_result3;

      if(glob$s.value == null)
      {
        glob$s.value = term;
      }
      else
      {
        if(glob$s.value == term || glob$s.value.match(term))
        {

        }
        else
        {
          return null;
        }
      }
      term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
      if(term != null)
      {

        lifted805 reportStrategy = new lifted805();
        reportStrategy.glob$s = glob$s;
        term = report_failure_1_0.instance.invoke(context, term, reportStrategy);
        if(term != null)
        {

        }
        else
        {
          return null;
        }
      }
      else
      {
        return null;
      }
    }
    else
    {
      wouter_result2 = term;

    }

    term = wouter_result3;
    // Even when report_failure returns a term, this stays null and the strategy fails.
    if(wouter_result2 != null)
    {
      term = wouter_result2;
      return term;

    }

    return null;
  }
}
