/*
 * Joins a directory read from the captured reference n_455 with the current term as entry name,
 * then tries to empty and remove the resulting path. Each part is turned into a string by the
 * first conversion that works, then run through string-replace with its own arguments. Because
 * both removal steps are wrapped in try, the result is what they leave behind, which is the joined
 * path if both fail. Null means n_455 was unbound, or a conversion, a replace or the join failed.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.concat_strings_0_0;
import org.strategoxt.stratego_lib.int_to_string_0_0;
import org.strategoxt.stratego_lib.is_string_0_0;
import org.strategoxt.stratego_lib.real_to_string_0_0;
import org.strategoxt.stratego_lib.remove_file_0_0;
import org.strategoxt.stratego_lib.report_failure_0_2;
import org.strategoxt.stratego_lib.string_replace_0_2;
import org.strategoxt.stratego_lib.try_1_0;

final class lifted933 extends Strategy 
{ TermReference n_455;
  
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    ITermFactory factory = context.getFactory();
    IStrategoTerm entry = null;
    IStrategoTerm directory = null;
    IStrategoTerm value = null;
    entry = term;
    // n_455 is bound by the enclosing strategy. If it still holds null, no path is built and null
    // is returned.
    if (n_455.value != null) {
      // directory as string: concat-strings <+ is-string <+ int-to-string <+ real-to-string <+ report failure
      term = n_455.value;
      value = term;
      // The conversions are tried in order: a list of strings is concatenated, a string is kept,
      // and an int or real is printed, so 2.5 becomes its printed real form.
      term = concat_strings_0_0.instance.invoke(context, term);
      if (term == null) {
        term = is_string_0_0.instance.invoke(context, value);
        if (term == null) {
          term = int_to_string_0_0.instance.invoke(context, value);
          if (term == null) {
            term = real_to_string_0_0.instance.invoke(context, value);
            if (term == null) {
              term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", value,
                  Term.NO_STRATEGIES, Term.NO_TERMS);
              // A missing, non-list or empty frame list leaves nothing to report, so the strategy
              // fails.
              if (term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList) term).isEmpty()) {
                return null;
              }
              // The first frame name is skipped before reporting. If the report call yields null
              // the strategy fails; otherwise its result is used as the string.
              IStrategoTerm frames = ((IStrategoList) term).tail();
              term = report_failure_0_2.instance.invoke(context, frames, editor_2.const275, value);
              if (term == null) {
                return null;
              }
            }
          }
        }
      }
      term = string_replace_0_2.instance.invoke(context, term, editor_2.const6, editor_2.const6);
      if (term != null) {
        directory = term;
        // entry name as string, same fallbacks
        term = entry;
        value = term;
        term = concat_strings_0_0.instance.invoke(context, term);
        if (term == null) {
          term = is_string_0_0.instance.invoke(context, value);
          if (term == null) {
            term = int_to_string_0_0.instance.invoke(context, value);
            if (term == null) {
              term = real_to_string_0_0.instance.invoke(context, value);
              if (term == null) {
                term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", value,
                    Term.NO_STRATEGIES, Term.NO_TERMS);
                if (term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList) term).isEmpty()) {
                  return null;
                }
                IStrategoTerm frames = ((IStrategoList) term).tail();
                term = report_failure_0_2.instance.invoke(context, frames, editor_2.const275, value);
                if (term == null) {
                  return null;
                }
              }
            }
          }
        }
        // Only the entry name has const6 replaced by const37; the directory's replace call used
        // const6 for both arguments.
        term = string_replace_0_2.instance.invoke(context, term, editor_2.const6, editor_2.const37);
        if (term != null) {
          // join directory and entry into one path, then try to empty and remove it
          term = factory.makeListCons(directory,
              factory.makeListCons(editor_2.const9,
              factory.makeListCons(term, (IStrategoList) editor_2.constNil0)));
          term = concat_strings_0_0.instance.invoke(context, term);
          if (term != null) {
            // The joined path gets constNil0 as its annotation list before the removal steps.
            term = factory.annotateTerm(term, Term.checkListAnnos(factory, editor_2.constNil0));
            // try passes the term through unchanged when the wrapped step fails, so neither
            // removal step can make this strategy fail.
            term = try_1_0.instance.invoke(context, term, empty_dir_0_0.instance);
            if (term != null) {
              term = try_1_0.instance.invoke(context, term, remove_file_0_0.instance);
              if (term != null) {
                return term;
              }
            }
          }
        }
      }
    }
    return null;
  }
}
