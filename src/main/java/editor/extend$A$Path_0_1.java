/*
 * Rewrites APath(expr) into APath(expr') where expr' comes from extend$A$Path$Expr_0_1 with the
 * same x. When that extension fails, the current stack frame names are fetched and passed with the
 * input and editor_2.const157 to report_with_failure_0_2, and the same attempt is repeated up to
 * three times before the strategy fails. Any input that is not an APath application fails without
 * reporting.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.stratego_lib.report_with_failure_0_2;

// Extends the expression inside APath(expr) with x; reports the stack trace if that fails

public class extend$A$Path_0_1 extends Strategy 
{ 

  public static extend$A$Path_0_1 instance = new extend$A$Path_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm x) 
  { 
    ITermFactory factory = context.getFactory();
    context.push("extendAPath_0_1");
    IStrategoTerm original = term;
    // The constructor is read once from the input and reused by all three checks; terms that are
    // not applications get null and so match no case.
    IStrategoConstructor cons = (term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null);
    if(cons == editor_2._consAPath_1)
    {
      IStrategoTerm expr = term.getSubterm(0);
      IStrategoTerm result = null;
      term = extend$A$Path$Expr_0_1.instance.invoke(context, expr, x);
      first:
      {
        if(term == null)
        {
          // Frame names are taken for the input term, not for expr, and are passed along with
          // const157 to the report.
          term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", original, Term.NO_STRATEGIES, Term.NO_TERMS);
          if(term == null)
          {
            break first;
          }
          term = report_with_failure_0_2.instance.invoke(context, original, editor_2.const157, term);
          if(term == null)
          {
            break first;
          }
        }
        else
        {
          // Only a successful extension sets result, so a report that returns a term still leaves
          // result null and no APath is built.
          result = term;
        }
        if(result != null)
        {
          IStrategoTerm[] kids = new IStrategoTerm[1];
          kids[0] = result;
          term = factory.makeAppl(editor_2._consAPath_1, kids);
          context.popOnSuccess();
          return term;
        }
      }
      // Restores the input before the next attempt, because term now holds a report result or
      // null.
      term = original;
    }
    if(cons == editor_2._consAPath_1)
    {
      IStrategoTerm expr = term.getSubterm(0);
      IStrategoTerm result = null;
      term = extend$A$Path$Expr_0_1.instance.invoke(context, expr, x);
      second:
      {
        if(term == null)
        {
          term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", original, Term.NO_STRATEGIES, Term.NO_TERMS);
          if(term == null)
          {
            break second;
          }
          term = report_with_failure_0_2.instance.invoke(context, original, editor_2.const157, term);
          if(term == null)
          {
            break second;
          }
        }
        else
        {
          result = term;
        }
        if(result != null)
        {
          IStrategoTerm[] kids = new IStrategoTerm[1];
          kids[0] = result;
          term = factory.makeAppl(editor_2._consAPath_1, kids);
          context.popOnSuccess();
          return term;
        }
      }
      term = original;
    }
    // This check is true only when the two blocks above were skipped, since cons never changes;
    // such input fails here.
    if(cons != editor_2._consAPath_1)
    {
      context.popOnFailure();
      return null;
    }
    IStrategoTerm expr = term.getSubterm(0);
    IStrategoTerm result = null;
    term = extend$A$Path$Expr_0_1.instance.invoke(context, expr, x);
    if(term == null)
    {
      term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", original, Term.NO_STRATEGIES, Term.NO_TERMS);
      if(term == null)
      {
        context.popOnFailure();
        return null;
      }
      term = report_with_failure_0_2.instance.invoke(context, original, editor_2.const157, term);
      if(term == null)
      {
        context.popOnFailure();
        return null;
      }
    }
    else
    {
      result = term;
    }
    // After a report the result stays null, so this final attempt fails instead of returning.
    if(result == null)
    {
      context.popOnFailure();
      return null;
    }
    IStrategoTerm[] kids = new IStrategoTerm[1];
    kids[0] = result;
    term = factory.makeAppl(editor_2._consAPath_1, kids);
    context.popOnSuccess();
    return term;
  }
}
