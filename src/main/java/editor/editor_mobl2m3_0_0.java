/*
 * Turns a builder input 5-tuple into a pair of an output file name and the M3 model that mobl2m3
 * builds from the AST. The name joins the directory of the input path, const9, an app name derived
 * from that same path, and the elements of constCons1, after each part is forced to a string. Any
 * failure before the name is complete reports the original input with report_with_failure. Since
 * fileName is assigned only on the success path, the strategy then still returns null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.stratego_lib.concat_strings_0_0;
import org.strategoxt.stratego_lib.dirname_0_0;
import org.strategoxt.stratego_lib.int_to_string_0_0;
import org.strategoxt.stratego_lib.is_string_0_0;
import org.strategoxt.stratego_lib.real_to_string_0_0;
import org.strategoxt.stratego_lib.report_failure_0_2;
import org.strategoxt.stratego_lib.report_with_failure_0_2;
import org.strategoxt.stratego_lib.string_replace_0_2;

/**
 * A Stratego strategy with arity 0/0. invoke returns null on failure.
 */
public class editor_mobl2m3_0_0 extends Strategy 
{ 
  /**
   * Shared singleton, usable for every call because the class keeps no state.
   */
  public static editor_mobl2m3_0_0 instance = new editor_mobl2m3_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    ITermFactory termFactory = context.getFactory();
    context.push("editor_mobl2m3_0_0");
    IStrategoTerm ast = null;
    IStrategoTerm m3Model = null;
    IStrategoTerm path = null;
    IStrategoTerm fileName = null;
    IStrategoTerm input = null;
    // builder input tuple: (node, position, ast, path, project-path)
    if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 5) {
      ast = term.getSubterm(2);
      path = term.getSubterm(3);
      input = term;
      IStrategoTerm originalTerm = term;
      IStrategoTerm directory = null;
      IStrategoTerm dirPattern = null;
      IStrategoTerm dirString = null;
      IStrategoTerm dirInput = null;
      IStrategoTerm appNamePattern = null;
      IStrategoTerm appNameString = null;
      IStrategoTerm appNameInput = null;
      // Takes subterm 2, the AST. Its result is both a gate for the rest of the steps and the
      // second element of the returned tuple.
      term = mobl2m3_0_0.instance.invoke(context, ast);
      // Breaking out of l1 skips the failure report, and breaking out of l2 leads to it.
      l1: {
        l2: {
          if (term != null) {
            m3Model = term;
            // Takes subterm 3, the path, rather than the model just produced.
            term = dirname_0_0.instance.invoke(context, path);
            if (term != null) {
              // convert to a string: concat-strings, is-string, int-to-string, real-to-string, else report
              IStrategoTerm dirTerm1 = term;
              // Each of the four conversions is tried on the saved original. Only when all four
              // fail are the caller frames reported with const18.
              term = concat_strings_0_0.instance.invoke(context, term);
              if (term == null) {
                term = dirTerm1;
                IStrategoTerm dirTerm2 = term;
                term = is_string_0_0.instance.invoke(context, term);
                if (term == null) {
                  term = dirTerm2;
                  IStrategoTerm dirTerm3 = term;
                  term = int_to_string_0_0.instance.invoke(context, term);
                  if (term == null) {
                    term = dirTerm3;
                    IStrategoTerm dirTerm4 = term;
                    term = real_to_string_0_0.instance.invoke(context, term);
                    if (term == null) {
                      term = dirTerm4;
                      IStrategoTerm dirFailed = null;
                      IStrategoTerm dirFrames = null;
                      IStrategoTerm dirCallers = null;
                      dirFailed = term;
                      term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term,
                          Term.NO_STRATEGIES, Term.NO_TERMS);
                      if (term == null || term.getTermType() != IStrategoTerm.LIST
                          || ((IStrategoList) term).isEmpty()) {
                        break l2;
                      }
                      // Drops the first frame name, so the report lists only the callers.
                      dirFrames = ((IStrategoList) term).tail();
                      dirCallers = dirFrames;
                      term = report_failure_0_2.instance.invoke(context, dirCallers, editor_2.const18,
                          dirFailed);
                      if (term == null) {
                        break l2;
                      }
                    }
                  }
                }
              }
              dirString = term;
              dirPattern = editor_2.const6;
              dirInput = dirString;
              // Replaces const6 with const6 in the directory string.
              term = string_replace_0_2.instance.invoke(context, dirInput, dirPattern, editor_2.const6);
              if (term != null) {
                directory = term;
                // Unlike the webdsl builder, the app name comes from the input path, not from a
                // stored model.
                term = mobl_app_name_0_0.instance.invoke(context, path);
                if (term != null) {
                  IStrategoTerm appNameTerm1 = term;
                  term = concat_strings_0_0.instance.invoke(context, term);
                  if (term == null) {
                    term = appNameTerm1;
                    IStrategoTerm appNameTerm2 = term;
                    term = is_string_0_0.instance.invoke(context, term);
                    if (term == null) {
                      term = appNameTerm2;
                      IStrategoTerm appNameTerm3 = term;
                      term = int_to_string_0_0.instance.invoke(context, term);
                      if (term == null) {
                        term = appNameTerm3;
                        IStrategoTerm appNameTerm4 = term;
                        term = real_to_string_0_0.instance.invoke(context, term);
                        if (term == null) {
                          term = appNameTerm4;
                          IStrategoTerm appNameFailed = null;
                          IStrategoTerm appNameFrames = null;
                          IStrategoTerm appNameCallers = null;
                          appNameFailed = term;
                          term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names",
                              term, Term.NO_STRATEGIES, Term.NO_TERMS);
                          if (term == null || term.getTermType() != IStrategoTerm.LIST
                              || ((IStrategoList) term).isEmpty()) {
                            break l2;
                          }
                          appNameFrames = ((IStrategoList) term).tail();
                          appNameCallers = appNameFrames;
                          term = report_failure_0_2.instance.invoke(context, appNameCallers,
                              editor_2.const18, appNameFailed);
                          if (term == null) {
                            break l2;
                          }
                        }
                      }
                    }
                  }
                  appNameString = term;
                  appNamePattern = editor_2.const6;
                  appNameInput = appNameString;
                  // In the app name, matches of const6 become const7.
                  term = string_replace_0_2.instance.invoke(context, appNameInput, appNamePattern, editor_2.const7);
                  if (term != null) {
                    // With directory "a" and app name "c", the joined name is "a" + const9 + "c" +
                    // the strings of constCons1.
                    term = termFactory.makeListCons(directory,
                        termFactory.makeListCons(editor_2.const9,
                        termFactory.makeListCons(term, (IStrategoList) editor_2.constCons1)));
                    term = concat_strings_0_0.instance.invoke(context, term);
                    if (term != null) {
                      term = termFactory.annotateTerm(term,
                          Term.checkListAnnos(termFactory, editor_2.constNil0));
                      fileName = term;
                      // The only assignment of fileName. It goes straight to the success exit.
                      break l1;
                    }
                  }
                }
              }
            }
          }
        }
        term = originalTerm;
        IStrategoTerm failedTerm = null;
        IStrategoTerm frameNames = null;
        IStrategoTerm reportTerm = null;
        failedTerm = term;
        // Gathers all frame names for the report on the original 5-tuple with const20. If either
        // call returns null, the method fails at once.
        term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES,
            Term.NO_TERMS);
        if (term == null) {
          context.popOnFailure();
          return null;
        }
        frameNames = term;
        reportTerm = failedTerm;
        term = report_with_failure_0_2.instance.invoke(context, reportTerm, editor_2.const20, frameNames);
        if (term == null) {
          context.popOnFailure();
          return null;
        }
      }
      term = input;
      // Both values are null after any reported failure, so only the full success path builds the
      // pair.
      if (fileName != null && m3Model != null) {
        term = termFactory.makeTuple(new IStrategoTerm[]{fileName, m3Model});
        context.popOnSuccess();
        return term;
      }
    }
    // Also reached when the input is not a 5-tuple, or after a report that returned normally.
    context.popOnFailure();
    return null;
  }
}
