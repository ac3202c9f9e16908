/*
 * Gives a constructor term an address. It first splits the term with SSL_get_constructor and
 * SSL_get_arguments and passes the argument list, path and annoName to the list-address strategy.
 * It then builds an address term from annoName and [path] and puts it in front of the term's
 * existing annotations. Last, it rebuilds the term from its constructor and the annotated
 * arguments. If any of these steps fails, it reports editor_2.const159 together with the current
 * stack frame names, and the strategy then fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.stratego_lib.get_annos_0_0;
import org.strategoxt.stratego_lib.report_with_failure_0_2;

public class annotate$Constructor$Addresses$No$Ext_0_2 extends Strategy 
{ 
  public static annotate$Constructor$Addresses$No$Ext_0_2 instance = new annotate$Constructor$Addresses$No$Ext_0_2();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm path, IStrategoTerm annoName)
  {
    ITermFactory termFactory = context.getFactory();
    context.push("annotateConstructorAddressesNoExt_0_2");
    IStrategoTerm annotatedArgs = null;
    IStrategoTerm newAnnos = null;
    IStrategoTerm constructor = context.invokePrimitive("SSL_get_constructor", term, Term.NO_STRATEGIES, new IStrategoTerm[] { term });
    IStrategoTerm arguments = context.invokePrimitive("SSL_get_arguments", term, Term.NO_STRATEGIES, new IStrategoTerm[] { term });
    IStrategoTerm original = term;
    // The argument list gets the same path as the term itself. Child paths are worked out inside
    // the list strategy.
    term = annotate$List$Addresses$No$Ext_0_2.instance.invoke(context, arguments, path, annoName);
    // The labeled block is left by break only when both annotatedArgs and newAnnos are set. Every
    // other route runs the error report below.
    annotate: {
        if(term != null)
        {
          annotatedArgs = term;
          IStrategoTerm annos = get_annos_0_0.instance.invoke(context, original);
          if(annos != null)
          {
            // Term.checkListTail yields null when the annotations are not a list, and that sends
            // control to the error report.
            IStrategoList annosTail = Term.checkListTail(annos);
            if(annosTail != null)
            {
              // The address is built as annoName(path) with a single-element list argument, and it
              // is placed before the annotations of the term.
              IStrategoTerm address = context.invokePrimitive("SSL_mkterm", term, Term.NO_STRATEGIES, new IStrategoTerm[] { annoName, termFactory.makeListCons(path, (IStrategoList)editor_2.constNil0) });
              if(address != null)
              {
                term = termFactory.makeListCons(address, annosTail);
                newAnnos = term;
                break annotate;
              }
            }
          }
        }
        // Once this point is reached the strategy always fails. It fails at once if the report
        // returns null; otherwise newAnnos is still null and the check below fails.
        term = original;
        term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
        if(term == null)
        {
          context.popOnFailure();
          return null;
        }
        IStrategoTerm frames = term;
        term = report_with_failure_0_2.instance.invoke(context, original, editor_2.const159, frames);
        if(term == null)
        {
          context.popOnFailure();
          return null;
        }
    }
    // The original term is restored only to serve as the current term for the SSL_mkterm call. It
    // is not part of the result.
    term = original;
    if(annotatedArgs != null && newAnnos != null)
    {
      // Example: for F(a, b) with path p and name N, the result is F built over the annotated [a,
      // b]. It carries N applied to [p] as its first annotation, followed by F's old annotations.
      IStrategoTerm rebuilt = context.invokePrimitive("SSL_mkterm", term, Term.NO_STRATEGIES, new IStrategoTerm[] { constructor, annotatedArgs });
      if(rebuilt != null)
      {
        term = termFactory.annotateTerm(rebuilt, Term.checkListAnnos(termFactory, newAnnos));
        context.popOnSuccess();
        return term;
      }
    }
    context.popOnFailure();
    return null;
  }
}
