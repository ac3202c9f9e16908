/*
 * Evaluates a path against a tree and returns the first match. A path not built with
 * editor_2._consAPath_1 is first wrapped in that constructor and passed to a recursive call. If
 * that fails, or the path was already wrapped, apath_eval_0_1 runs on the tree and path, and
 * getfirst takes the first result. When no result exists, errf_0_1 gets the path, the tree and
 * const155. If that also fails, the failure is reported with the stack frames. This sequence runs
 * up to three times, and only the third failure returns null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.lang._Id;
import org.strategoxt.stratego_lib.getfirst_1_0;
import org.strategoxt.stratego_lib.report_failure_1_0;

public class get$Location_0_1 extends Strategy 
{ 
  public static get$Location_0_1 instance = new get$Location_0_1();



  /**
   * The recursive call always receives an APath term, so it skips the wrapping branch and nests at
   * most one level. A bare path p leads to invoke(root, APath(p)), which evaluates APath(p)
   * directly.
   */
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm path)
  {

    ITermFactory factory = context.getFactory();

    context.push("getLocation_0_1");

    // root keeps the input tree, because term is reused for the path and for results.
    IStrategoTerm root = term;

    IStrategoTerm pathTerm_0 = null;
    term = path;
    IStrategoTerm pathSaved_0 = term;
    done:
    {
      // A path not yet wrapped in APath is wrapped and looked up again; the whole lookup is tried three times
      if(term.getTermType()!=IStrategoTerm.APPL || editor_2._consAPath_1 != ((IStrategoAppl)term).getConstructor())
      {
        term = pathSaved_0;
        pathTerm_0 = term;
        // Recurses on the root with the path wrapped in APath.
        term = factory.makeAppl(editor_2._consAPath_1, new IStrategoTerm[]{path});
        term = invoke(context, root, term);
        // On success the result skips all remaining attempts; on failure the outer call goes on to
        // evaluate the unwrapped path itself.
        if(term != null) { break done; }
      }

      term = root;
      IStrategoTerm root_0 = term;
      IStrategoTerm subject_0 = null;
      IStrategoTerm location_0 = null;
      IStrategoTerm pathCopy_0 = null;
      subject_0 = term;
      term = path;
      pathCopy_0 = path;
      IStrategoTerm evalInput_0 = term;
      // apath_eval_0_1 receives the original path here, wrapped or not, with the tree as the
      // subject.
      term = apath_eval_0_1.instance.invoke(context, subject_0, path);
      failed_0:
      {
        evaluated_0:
        {
          if(term != null)
          {
            // getfirst with _Id succeeds on the first element, so this takes the head of a
            // non-empty result list; an empty list makes it fail.
            term = getfirst_1_0.instance.invoke(context, term, _Id.instance);
            if(term != null)
            {
              location_0 = term;
              break evaluated_0;
            }
            IStrategoTerm errorInfo_0 = null;
            term = factory.makeTuple(path, subject_0);
            errorInfo_0 = term;
            // errf_0_1 gets a tuple of the path and the tree plus const155, and any term it
            // returns is used as the location.
            term = errf_0_1.instance.invoke(context, errorInfo_0, editor_2.const155);
            if(term != null)
            {
              location_0 = term;
              break evaluated_0;
            }
          }
          // Report the failure together with the current stack frames
          term = evalInput_0;
          // failedPath_0 is always empty here and binds the path, which lifted742 reads through
          // y_343 while report_failure_1_0 runs.
          TermReference failedPath_0 = new TermReference();
          if(failedPath_0.value == null) failedPath_0.value = term;
          else if(failedPath_0.value != term && !failedPath_0.value.match(term)) 
          {
            break failed_0;
          }
          term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
          if(term == null) { break failed_0; }
          lifted742 reporter_0 = new lifted742();
          reporter_0.y_343 = failedPath_0;
          term = report_failure_1_0.instance.invoke(context, term, reporter_0);
          if(term == null) { break failed_0; }
        }
        // location_0 is null when the report path was taken, so control falls out of failed_0 into
        // the next attempt.
        term = pathCopy_0;
        if(location_0 != null)
        {
          term = location_0;
          break done;
        }
      }

      // Second attempt, the same as the first but reporting through lifted744.
      term = root_0;
      IStrategoTerm root_1 = term;
      IStrategoTerm pathTerm_1 = null;
      term = path;
      IStrategoTerm pathSaved_1 = term;
      // As in the first attempt, a bare path triggers the wrapped recursive call before direct
      // evaluation.
      if(term.getTermType()!=IStrategoTerm.APPL || editor_2._consAPath_1 != ((IStrategoAppl)term).getConstructor())
      {
        term = pathSaved_1;
        pathTerm_1 = term;
        term = factory.makeAppl(editor_2._consAPath_1, new IStrategoTerm[]{path});
        term = invoke(context, root, term);
        if(term != null) { break done; }
      }

      term = root_1;
      IStrategoTerm root_2 = term;
      IStrategoTerm subject_1 = null;
      IStrategoTerm location_1 = null;
      IStrategoTerm pathCopy_1 = null;
      subject_1 = term;
      term = path;
      pathCopy_1 = path;
      IStrategoTerm evalInput_1 = term;
      term = apath_eval_0_1.instance.invoke(context, subject_1, path);
      failed_1:
      {
        evaluated_1:
        {
          if(term != null)
          {
            term = getfirst_1_0.instance.invoke(context, term, _Id.instance);
            if(term != null)
            {
              location_1 = term;
              break evaluated_1;
            }
            IStrategoTerm errorInfo_1 = null;
            term = factory.makeTuple(path, subject_1);
            errorInfo_1 = term;
            term = errf_0_1.instance.invoke(context, errorInfo_1, editor_2.const155);
            if(term != null)
            {
              location_1 = term;
              break evaluated_1;
            }
          }
          term = evalInput_1;
          TermReference failedPath_1 = new TermReference();
          if(failedPath_1.value == null) failedPath_1.value = term;
          else if(failedPath_1.value != term && !failedPath_1.value.match(term)) 
          {
            break failed_1;
          }
          term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
          if(term == null) { break failed_1; }
          lifted744 reporter_1 = new lifted744();
          reporter_1.k_343 = failedPath_1;
          term = report_failure_1_0.instance.invoke(context, term, reporter_1);
          if(term == null) { break failed_1; }
        }
        term = pathCopy_1;
        if(location_1 != null)
        {
          term = location_1;
          break done;
        }
      }

      // Last attempt: here every failure returns null instead of moving on.
      term = root_2;
      IStrategoTerm root_3 = term;
      IStrategoTerm pathTerm_2 = null;
      term = path;
      IStrategoTerm pathSaved_2 = term;
      if(term.getTermType()!=IStrategoTerm.APPL || editor_2._consAPath_1 != ((IStrategoAppl)term).getConstructor())
      {
        term = pathSaved_2;
        pathTerm_2 = term;
        term = factory.makeAppl(editor_2._consAPath_1, new IStrategoTerm[]{path});
        term = invoke(context, root, term);
        if(term != null) { break done; }
      }

      term = root_3;
      IStrategoTerm subject_2 = null;
      IStrategoTerm location_2 = null;
      IStrategoTerm pathCopy_2 = null;
      subject_2 = term;
      term = path;
      pathCopy_2 = path;
      IStrategoTerm evalInput_2 = term;
      term = apath_eval_0_1.instance.invoke(context, subject_2, path);
      evaluated_2:
      {
        if(term != null)
        {
          term = getfirst_1_0.instance.invoke(context, term, _Id.instance);
          if(term != null)
          {
            location_2 = term;
            break evaluated_2;
          }
          IStrategoTerm errorInfo_2 = null;
          term = factory.makeTuple(path, subject_2);
          errorInfo_2 = term;
          term = errf_0_1.instance.invoke(context, errorInfo_2, editor_2.const155);
          if(term != null)
          {
            location_2 = term;
            break evaluated_2;
          }
        }
        term = evalInput_2;
        TermReference failedPath_2 = new TermReference();
        if(failedPath_2.value == null) failedPath_2.value = term;
        else if(failedPath_2.value != term && !failedPath_2.value.match(term)) 
        {
          context.popOnFailure();
          return null;
        }
        term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
        if(term == null)
        {
          context.popOnFailure();
          return null;
        }
        lifted746 reporter_2 = new lifted746();
        reporter_2.w_342 = failedPath_2;
        term = report_failure_1_0.instance.invoke(context, term, reporter_2);
        if(term == null)
        {
          context.popOnFailure();
          return null;
        }
      }
      term = pathCopy_2;
      // A report that returns a term still leaves location_2 null, so this case also fails.
      if(location_2 == null)
      {
        context.popOnFailure();
        return null;
      }
      term = location_2;
    }

    // Every success jumps to done, so this single exit pops the frame once.
    context.popOnSuccess();
    return term;
  }

}
