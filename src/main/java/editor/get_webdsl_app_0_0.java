/*
 * Loads a WebDSL application from its project properties. It reads the properties, builds a path
 * from the application root and name, wraps it as a FILE term, parses it, and then passes the tree
 * through constructor simplification, module import and a top-down rewrite with lifted1224.
 * webdsl_app_root is called twice, before and after an optional empty_dir step, and the app name
 * is read from the term that empty_dir leaves. Each value read from the properties is turned into
 * a string with the same concat-strings, is-string, int-to-string, real-to-string fallback and a
 * failure report. Any failed step leads to a report_with_failure call on the input, after which
 * the strategy returns null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.stratego_lib.concat_strings_0_0;
import org.strategoxt.stratego_lib.int_to_string_0_0;
import org.strategoxt.stratego_lib.is_string_0_0;
import org.strategoxt.stratego_lib.real_to_string_0_0;
import org.strategoxt.stratego_lib.report_failure_0_2;
import org.strategoxt.stratego_lib.report_with_failure_0_2;
import org.strategoxt.stratego_lib.string_replace_0_2;
import org.strategoxt.stratego_lib.topdown_1_0;
import org.strategoxt.stratego_lib.try_1_0;
import org.webdsl.webdsl_front.set_appname_0_0;
import org.webdsl.webdsl_front.xtc_parse_webdsl_0_0;
import org.webdsl.webdsl_generator.import_modules_0_0;
import org.webdsl.webdsl_generator.simplify_application_constructor_0_0;

public class get_webdsl_app_0_0 extends Strategy 
{ 
  /**
   * Shared instance used by callers; all working state lives in locals of invoke.
   */
  public static get_webdsl_app_0_0 instance = new get_webdsl_app_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { 
    ITermFactory factory = context.getFactory();
    // Paired with exactly one popOnSuccess or popOnFailure on every return path.
    context.push("get_webdsl_app_0_0");
    // Stays null unless every step succeeds; the final check turns a null here into failure.
    IStrategoTerm result = null;
    // Kept for the failure report, which describes the original input rather than a partial
    // result.
    IStrategoTerm input = term;
    IStrategoTerm afterEmptyDir = null;
    IStrategoTerm appRoot = null;

    // Loading runs before the labelled blocks, but its null is checked only inside the attempt, so
    // a failed load also leads to the failure report.
    term = webdsl_load_properties_0_0.instance.invoke(context, term);
    done:
    {
      attempt:
      {
        if(!(term != null)) break attempt;
        // Reads the root from the term returned by the properties load.
        term = webdsl_app_root_0_0.instance.invoke(context, term);
        if(!(term != null)) break attempt;
        {
          // to string: concat-strings <+ is-string <+ int-to-string <+ real-to-string, else report failure
          IStrategoTerm beforeConcat = term;

          term = concat_strings_0_0.instance.invoke(context, term);
          if (term == null) {
            term = beforeConcat;
            IStrategoTerm beforeIsString = term;

            term = is_string_0_0.instance.invoke(context, term);
            if (term == null) {
              term = beforeIsString;
              IStrategoTerm beforeIntToString = term;

              term = int_to_string_0_0.instance.invoke(context, term);
              if (term == null) {
                term = beforeIntToString;
                IStrategoTerm beforeRealToString = term;

                term = real_to_string_0_0.instance.invoke(context, term);
                if (term == null) {
                  term = beforeRealToString;
                  IStrategoTerm failedTerm = term;

                  term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                  if(!(term != null && term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty())) break attempt;
                  IStrategoTerm callerFrames = ((IStrategoList)term).tail();
                  // A value no converter accepts is reported with the frame names minus the first,
                  // the message term editor_2.const562 and the value itself; a null from the
                  // report ends the attempt.
                  term = report_failure_0_2.instance.invoke(context, callerFrames, editor_2.const562, failedTerm);
                  if(!(term != null)) break attempt;
                }
              }
            }
          }
        }

        term = string_replace_0_2.instance.invoke(context, term, editor_2.const6, editor_2.const6);
        if(!(term != null)) break attempt;
        // Prepends the root string to the constant list editor_2.constCons82, joins the list into
        // one string, and then resets its annotations from editor_2.constNil0.
        term = factory.makeListCons(term, (IStrategoList) editor_2.constCons82);
        term = concat_strings_0_0.instance.invoke(context, term);
        if(!(term != null)) break attempt;
        term = factory.annotateTerm(term, Term.checkListAnnos(factory, editor_2.constNil0));
        // try keeps the joined string when empty_dir fails, so this step fails only if try itself
        // returns null; the result is stored as afterEmptyDir for both lookups below.
        term = try_1_0.instance.invoke(context, term, empty_dir_0_0.instance);
        if(!(term != null)) break attempt;
        afterEmptyDir = term;
        // The root is read again, this time from afterEmptyDir, and saved as appRoot for the final
        // path.
        term = webdsl_app_root_0_0.instance.invoke(context, term);
        if(!(term != null)) break attempt;
        {
          IStrategoTerm beforeConcat = term;

          term = concat_strings_0_0.instance.invoke(context, term);
          if (term == null) {
            term = beforeConcat;
            IStrategoTerm beforeIsString = term;

            term = is_string_0_0.instance.invoke(context, term);
            if (term == null) {
              term = beforeIsString;
              IStrategoTerm beforeIntToString = term;

              term = int_to_string_0_0.instance.invoke(context, term);
              if (term == null) {
                term = beforeIntToString;
                IStrategoTerm beforeRealToString = term;

                term = real_to_string_0_0.instance.invoke(context, term);
                if (term == null) {
                  term = beforeRealToString;
                  IStrategoTerm failedTerm = term;

                  term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                  if(!(term != null && term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty())) break attempt;
                  IStrategoTerm callerFrames = ((IStrategoList)term).tail();
                  term = report_failure_0_2.instance.invoke(context, callerFrames, editor_2.const562, failedTerm);
                  if(!(term != null)) break attempt;
                }
              }
            }
          }
        }

        term = string_replace_0_2.instance.invoke(context, term, editor_2.const6, editor_2.const6);
        if(!(term != null)) break attempt;
        appRoot = term;
        // The app name is looked up on afterEmptyDir, not on the appRoot string just stored.
        term = afterEmptyDir;
        term = webdsl_app_name_0_0.instance.invoke(context, term);
        if(!(term != null)) break attempt;
        {
          IStrategoTerm beforeConcat = term;

          term = concat_strings_0_0.instance.invoke(context, term);
          if (term == null) {
            term = beforeConcat;
            IStrategoTerm beforeIsString = term;

            term = is_string_0_0.instance.invoke(context, term);
            if (term == null) {
              term = beforeIsString;
              IStrategoTerm beforeIntToString = term;

              term = int_to_string_0_0.instance.invoke(context, term);
              if (term == null) {
                term = beforeIntToString;
                IStrategoTerm beforeRealToString = term;

                term = real_to_string_0_0.instance.invoke(context, term);
                if (term == null) {
                  term = beforeRealToString;
                  IStrategoTerm failedTerm = term;

                  term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                  if(!(term != null && term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty())) break attempt;
                  IStrategoTerm callerFrames = ((IStrategoList)term).tail();
                  term = report_failure_0_2.instance.invoke(context, callerFrames, editor_2.const562, failedTerm);
                  if(!(term != null)) break attempt;
                }
              }
            }
          }
        }

        // The name has editor_2.const6 replaced with editor_2.const200 before it goes into the
        // path.
        term = string_replace_0_2.instance.invoke(context, term, editor_2.const6, editor_2.const200);
        if(!(term != null)) break attempt;
        // Joins appRoot, editor_2.const9, the name and the elements of editor_2.constCons83 into
        // one string.
        term = factory.makeListCons(appRoot,
                 factory.makeListCons(editor_2.const9,
                 factory.makeListCons(term, (IStrategoList) editor_2.constCons83)));
        term = concat_strings_0_0.instance.invoke(context, term);
        if(!(term != null)) break attempt;
        // Wraps the annotated path string as the single argument of the FILE constructor, the form
        // that set_appname receives.
        term = factory.makeAppl(editor_2._consFILE_1,
                 new IStrategoTerm[]{factory.annotateTerm(term, Term.checkListAnnos(factory, editor_2.constNil0))});
        // The FILE term flows through set_appname, parsing, constructor simplification and module
        // import in this order; a null from any of them fails the attempt.
        term = set_appname_0_0.instance.invoke(context, term);
        if(!(term != null)) break attempt;
        term = xtc_parse_webdsl_0_0.instance.invoke(context, term);
        if(!(term != null)) break attempt;
        term = simplify_application_constructor_0_0.instance.invoke(context, term);
        if(!(term != null)) break attempt;
        term = import_modules_0_0.instance.invoke(context, term);
        if(!(term != null)) break attempt;
        // Applies lifted1224 to every subterm, top down from the root; the rewritten tree becomes
        // the result.
        term = topdown_1_0.instance.invoke(context, term, lifted1224.instance);
        if(!(term != null)) break attempt;
        result = term;
        // Leaves both blocks with result set, skipping the failure report.
        break done;
      }

      term = input;
      // Failure path: frame names are fetched for the report, and a null here fails the strategy
      // at once.
      IStrategoTerm frames = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
      if(!(frames != null)) 
      { 
        context.popOnFailure();
        return null;
      } 

      // report_with_failure is given the original input, the message term editor_2.const565 and
      // the full frame list.
      term = report_with_failure_0_2.instance.invoke(context, input, editor_2.const565, frames);
      if(!(term != null)) 
      { 
        context.popOnFailure();
        return null;
      } 
    }

    term = input;
    // Even when the report call returns a term, result is still null here, so the failure path
    // always ends in popOnFailure and null.
    if(result != null)
    {
      term = result;
      context.popOnSuccess();
      return term;
    }
    context.popOnFailure();
    return null;
  } 
}
