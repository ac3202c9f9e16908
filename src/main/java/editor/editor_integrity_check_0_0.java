package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.stratego_lib.guarantee_extension_0_1;
import org.strategoxt.stratego_lib.report_with_failure_0_2;

/**
 * Builder strategy: makes the integrity checks of the m3 model in the editor (integritycheck_0_0
 * on the ast of the builder tuple: one SQL query a check, each giving the rows that break it) and
 * returns (fileName, checks), the file name being the path with the extension editor_2.const529.
 */
public class editor_integrity_check_0_0 extends Strategy 
{ 
  public static editor_integrity_check_0_0 instance = new editor_integrity_check_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    ITermFactory termFactory = context.getFactory();
    context.push("editor_integrity_check_0_0");
    IStrategoTerm ast = null;
    IStrategoTerm path = null;
    IStrategoTerm checks = null;
    IStrategoTerm fileName = null;
    IStrategoTerm input = null;
    // builder input tuple: (node, position, ast, path, project-path)
    if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 5) {
      ast = term.getSubterm(2);
      path = term.getSubterm(3);
      input = term;
      // Only the ast goes to integritycheck_0_0; input keeps the whole builder tuple for the
      // report below.
      term = integritycheck_0_0.instance.invoke(context, ast);
      if (term != null) {
        checks = term;
        term = guarantee_extension_0_1.instance.invoke(context, path, editor_2.const529);
        if (term != null) {
          fileName = term;
        }
      }
      // A null fileName covers both failures, integritycheck_0_0 and guarantee_extension_0_1, so
      // either one is reported the same way.
      if (fileName == null) {
        // The builder tuple is reported with editor_2.const528 and the full frame list; the
        // builder fails either way.
        term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", input,
            Term.NO_STRATEGIES, Term.NO_TERMS);
        if (term != null) {
          report_with_failure_0_2.instance.invoke(context, input, editor_2.const528, term);
        }
        // Every exit pops the frame pushed at entry exactly once; a missing pop would unbalance
        // the stack trace.
        context.popOnFailure();
        return null;
      }
      term = termFactory.makeTuple(new IStrategoTerm[]{fileName, checks});
      context.popOnSuccess();
      return term;
    }
    // Any term that is not a 5-tuple fails without a report.
    context.popOnFailure();
    return null;
  }
}
