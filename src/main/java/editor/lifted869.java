/*
 * Runs generate$Singular$Sql_1_4 and then generate$Plural$Sql_1_3 on the same input, both with
 * strategy f_421 and terms taken from the references, and returns the input unchanged, so only the
 * generators' effects matter. When a generator fails, its input is captured in a fresh reference,
 * the stack frame names are fetched with SSL_stacktrace_get_all_frame_names, and
 * report_failure_1_0 is invoked with a handler holding that input: lifted870 for the singular
 * step, lifted871 for the plural step. The plural step starts from the original term whatever the
 * singular step returned.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.report_failure_1_0;

final class lifted869 extends Strategy 
{ 
  TermReference q_420;
  TermReference r_420;
  TermReference s_420;
  TermReference t_420;
  TermReference u_420;
  Strategy f_421;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    IStrategoTerm input = null;
    IStrategoTerm original = null;
    input = term;
    original = term;
    // Singular generation takes s_420, q_420, r_420 and u_420; plural generation below takes
    // s_420, t_420 and u_420.
    term = generate$Singular$Sql_1_4.instance.invoke(context, term, f_421, s_420.value, q_420.value, r_420.value, u_420.value);
    if (term == null) 
    {
      term = input;
      TermReference failedSingular = new TermReference();
      // The reference is new, so this branch binds it to the failed input.
      if(failedSingular.value == null)
      {
        failedSingular.value = term;
      }
      else if(failedSingular.value != term && !failedSingular.value.match(term))
      {
        return null;
      }
      term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
      if (term == null) return null;
      lifted870 singularHandler = new lifted870();
      singularHandler.c_421 = failedSingular;
      term = report_failure_1_0.instance.invoke(context, term, singularHandler);
      if (term == null) return null;
    }
    term = original;
    IStrategoTerm beforePlural = term;
    term = generate$Plural$Sql_1_3.instance.invoke(context, term, f_421, s_420.value, t_420.value, u_420.value);
    if (term == null) 
    {
      term = beforePlural;
      TermReference failedPlural = new TermReference();
      if(failedPlural.value == null)
      {
        failedPlural.value = term;
      }
      else if(failedPlural.value != term && !failedPlural.value.match(term))
      {
        return null;
      }
      term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
      if (term == null) return null;
      lifted871 pluralHandler = new lifted871();
      pluralHandler.e_421 = failedPlural;
      term = report_failure_1_0.instance.invoke(context, term, pluralHandler);
      if (term == null) return null;
    }
    term = input;
    return term;
  }
}
