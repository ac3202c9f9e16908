/*
 * Turns an input term into one string. It desugars the term with desugar$M3_0_0, adds source
 * annotations, collects subterms with collect_all_1_0 and lifted798, puts editor_2.const6 between
 * the collected items via interleave_0_1, and joins them with concat_strings_0_0. The annotated
 * tree reaches the collector through annotatedAstRef. If any step fails, the code reports it
 * through report_with_failure_0_2 with the current stack frame names, and the strategy then fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.collect_all_1_0;
import org.strategoxt.stratego_lib.concat_strings_0_0;
import org.strategoxt.stratego_lib.report_with_failure_0_2;

public class integritycheck_0_0 extends Strategy 
{ 
  public static integritycheck_0_0 instance = new integritycheck_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) 
  { 
    // Each return path below pops this frame exactly once, with either popOnSuccess or
    // popOnFailure.
    context.push("integritycheck_0_0");
    IStrategoTerm input=null;
    TermReference annotatedAstRef=new TermReference();
    IStrategoTerm result=null;
    IStrategoTerm saved=null;
    input=term;
    saved=term;
    IStrategoTerm original=term;
    IStrategoTerm collected=null;
    // A null from desugaring skips the whole pipeline and goes straight to the failure report.
    term=desugar$M3_0_0.instance.invoke(context, input);
    success:
    {
      failure:
      {
        if (term!=null)
        { term=add$Source$Annotations_0_0.instance.invoke(context, term);
          if (term!=null)
          { if (annotatedAstRef.value==null)
            { annotatedAstRef.value=term;
            }
            else if (annotatedAstRef.value!=term && !annotatedAstRef.value.match(term))
            { break failure;
            }
            if (annotatedAstRef.value!=null)
            { term=annotatedAstRef.value;
              lifted798 collector=new lifted798();
              // The collector reads the annotated tree through this shared reference, so it must
              // be set before collect_all_1_0 runs.
              collector.t_370=annotatedAstRef;
              term=collect_all_1_0.instance.invoke(context, term, collector);
              if (term!=null)
              { collected=term;
                term=interleave_0_1.instance.invoke(context, collected, editor_2.const6);
                if (term!=null)
                { term=concat_strings_0_0.instance.invoke(context, term);
                  if (term!=null)
                  { result=term;
                    break success;
                  }
                }
              }
            }
          }
        }
      }
      // Any failure above is reported together with the current stack trace.
      term=original;
      IStrategoTerm failedTerm=null;
      IStrategoTerm frameNames=null;
      IStrategoTerm reportTerm=null;
      failedTerm=term;
      term=context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES,
          Term.NO_TERMS);
      if (term==null)
      { context.popOnFailure();
        return null;
      }
      frameNames=term;
      reportTerm=failedTerm;
      // Whatever this report returns, result is still null, so the code after this block fails the
      // strategy.
      term=report_with_failure_0_2.instance.invoke(context, reportTerm, editor_2.const166, frameNames);
      if (term==null)
      { context.popOnFailure();
        return null;
      }
    }
    term=saved;
    if (result!=null)
    { term=result;
      context.popOnSuccess();
      return term;
    }
    context.popOnFailure();
    return null;
  }
}
