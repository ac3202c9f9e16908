/*
 * Checks that the input term passes is$Type_0_0, then builds one string from keys found in its
 * attributes. The attributes come from type$Atts_0_0. Two collect_1_0 passes, using lifted799 and
 * lifted800, each receive the key argument and the type through the shared references keyRef and
 * typeRef. The two results are concatenated, separated with editor_2.const6 through
 * interleave_0_1, and joined into one string. A failure while collecting is reported with the
 * stack frame names and then fails the strategy; a term rejected by is$Type_0_0 fails without a
 * report.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.collect_1_0;
import org.strategoxt.stratego_lib.conc_0_0;
import org.strategoxt.stratego_lib.concat_strings_0_0;
import org.strategoxt.stratego_lib.report_with_failure_0_2;

public class key_check_0_1 extends Strategy 
{ 
  public static key_check_0_1 instance = new key_check_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm keyArg) 
  { 
    ITermFactory factory = context.getFactory();
    TermReference keyRef=new TermReference(keyArg);
    context.push("key_check_0_1");
    IStrategoTerm leftKeys=null;
    TermReference typeRef=new TermReference();
    IStrategoTerm atts=null;
    IStrategoTerm rightKeys=null;
    IStrategoTerm type=null;
    IStrategoTerm savedType=null;
    IStrategoTerm keys=null;
    // Binds the input term to typeRef, which both collectors read later.
    if (typeRef.value==null)
    { typeRef.value=term;
    }
    else if (typeRef.value!=term && !typeRef.value.match(term))
    { context.popOnFailure();
      return null;
    }
    type=term;
    term=is$Type_0_0.instance.invoke(context, term);
    if (term!=null)
    { term=type;
      savedType=type;
      IStrategoTerm beforeAtts=term;
      collected:
      {
        if (typeRef.value!=null)
        { term=type$Atts_0_0.instance.invoke(context, typeRef.value);
          if (term!=null)
          { atts=term;
            lifted799 leftCollector=new lifted799();
            leftCollector.e_371=keyRef;
            leftCollector.g_371=typeRef;
            // The collector is given both references, so keyRef and typeRef must be set before
            // this call.
            term=collect_1_0.instance.invoke(context, term, leftCollector);
            if (term!=null)
            { leftKeys=term;
              term=atts;
              lifted800 rightCollector=new lifted800();
              rightCollector.e_371=keyRef;
              rightCollector.g_371=typeRef;
              term=collect_1_0.instance.invoke(context, term, rightCollector);
              if (term!=null)
              { rightKeys=term;
                break collected;
              }
            }
          }
        }
        // Any failure above is reported together with the current stack trace.
        term=beforeAtts;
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
        // After the report, rightKeys is still null, so the check below fails the strategy.
        term=report_with_failure_0_2.instance.invoke(context, reportTerm, editor_2.const167, frameNames);
        if (term==null)
        { context.popOnFailure();
          return null;
        }
      }
      term=savedType;
      if (leftKeys!=null && rightKeys!=null)
      { term=factory.makeTuple(new IStrategoTerm[]{leftKeys, rightKeys});
        term=conc_0_0.instance.invoke(context, term);
        if (term!=null)
        { keys=term;
          term=interleave_0_1.instance.invoke(context, keys, editor_2.const6);
          if (term!=null)
          { term=concat_strings_0_0.instance.invoke(context, term);
            if (term!=null)
            { context.popOnSuccess();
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
