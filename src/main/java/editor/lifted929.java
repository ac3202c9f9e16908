/*
 * Builds a path from a directory taken from the captured reference v_456 and an entry name taken
 * from the current term, then tries to empty and remove that path. Each part becomes a string by
 * the first conversion that succeeds, and each then goes through string-replace with its own
 * arguments. Both removal steps run under try, so the result is whatever they leave, which is the
 * joined path when both fail. Null means v_456 was unbound, or a conversion, a replace or the join
 * failed.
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

final class lifted929 extends Strategy 
{ TermReference v_456;
  
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    ITermFactory factory = context.getFactory();
    IStrategoTerm entry = null;
    IStrategoTerm directory = null;
    IStrategoTerm value = null;
    entry = term;
    // v_456 is filled by the enclosing strategy. While its value is still null, nothing is built
    // and the strategy fails.
    if (v_456.value != null) {
      // directory as string: concat-strings <+ is-string <+ int-to-string <+ real-to-string <+ report failure
      term = v_456.value;
      value = term;
      // Conversion order: a list of strings is concatenated, a string passes as is, and ints and
      // reals are printed, so an int 3 becomes "3".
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
              // Without a non-empty frame list there is nothing to report, so the strategy fails
              // at once.
              if (term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList) term).isEmpty()) {
                return null;
              }
              // The first frame name is dropped before reporting. A null from the report call ends
              // the strategy, and any other result is used as the converted string.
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
        // Unlike the directory, the entry name has const6 replaced by const37 before joining.
        term = string_replace_0_2.instance.invoke(context, term, editor_2.const6, editor_2.const37);
        if (term != null) {
          // join directory and entry into one path, then try to empty and remove it
          term = factory.makeListCons(directory,
              factory.makeListCons(editor_2.const9,
              factory.makeListCons(term, (IStrategoList) editor_2.constNil0)));
          term = concat_strings_0_0.instance.invoke(context, term);
          if (term != null) {
            // The annotation list of the joined path is set to constNil0 before the path is passed
            // on.
            term = factory.annotateTerm(term, Term.checkListAnnos(factory, editor_2.constNil0));
            // When a wrapped step fails, try passes its input through unchanged, so a failed empty
            // or remove does not fail the strategy.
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
