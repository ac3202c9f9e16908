/*
 * Builds a directory path from a pair by turning each of the two tuple elements into a string,
 * joining them with editor_2.const9 in between, and returning dirname of the joined string. Each
 * element goes through the same fallback chain: concat-strings, then is-string, then
 * int-to-string, then real-to-string, and finally a failure report. The steps first run inside a
 * labelled block. If any of them fails, the whole sequence runs once more from the saved input,
 * and this second pass pops the trace frame and returns null at its first failing step. Every exit
 * pairs the push with one popOnSuccess or popOnFailure.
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
import org.strategoxt.stratego_lib.string_replace_0_2;

public class get_source_dir_0_0 extends Strategy 
{ 
  /**
   * Shared instance through which callers invoke this strategy; invoke keeps all its working
   * values in locals, so the instance holds no per-call state.
   */
  public static get_source_dir_0_0 instance = new get_source_dir_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { 
    ITermFactory factory = context.getFactory();
    // Pushes this strategy's name on the context's trace stack; every return below pops it exactly
    // once, so the stack stays balanced on success and failure alike.
    context.push("get_source_dir_0_0");
    // Keeps the original tuple so the second pass can start over after term has been reassigned.
    IStrategoTerm input = term;
    IStrategoTerm first = null;
    IStrategoTerm second = null;
    IStrategoTerm firstString = null;

    attempt:
    {
      // expects a 2-tuple (term type 7)
      if(!(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)) break attempt;
      first = term.getSubterm(0);
      second = term.getSubterm(1);
      // The first element is converted first; the second waits in its own variable until
      // firstString is set.
      term = first;
      {
        // to string: concat-strings <+ is-string <+ int-to-string <+ real-to-string, else report failure
        IStrategoTerm beforeConcat = term;

        // concat-strings succeeds on a list of strings, e.g. ["a","b"] becomes "ab"; on a plain
        // string or number it returns null and the next converter gets the unchanged element.
        term = concat_strings_0_0.instance.invoke(context, term);
        if (term == null) {
          term = beforeConcat;
          IStrategoTerm beforeIsString = term;

          term = is_string_0_0.instance.invoke(context, term);
          if (term == null) {
            term = beforeIsString;
            IStrategoTerm beforeIntToString = term;

            // For an integer such as 3 this yields "3"; anything that is not an integer falls
            // through to real-to-string.
            term = int_to_string_0_0.instance.invoke(context, term);
            if (term == null) {
              term = beforeIntToString;
              IStrategoTerm beforeRealToString = term;

              term = real_to_string_0_0.instance.invoke(context, term);
              if (term == null) {
                term = beforeRealToString;
                // Kept so the report shows the element that none of the four converters accepted.
                IStrategoTerm failedTerm = term;

                // Fetches the names of the frames on the trace stack; a null or empty list ends
                // the attempt.
                term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                if(!(term != null && term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty())) break attempt;
                // Drops the first frame name and passes the rest, with the message term
                // editor_2.const36 and the unconverted element, to report_failure; a null from it
                // ends the attempt.
                IStrategoTerm callerFrames = ((IStrategoList)term).tail();
                term = report_failure_0_2.instance.invoke(context, callerFrames, editor_2.const36, failedTerm);
                if(!(term != null)) break attempt;
              }
            }
          }
        }
      }

      // string-replace gets editor_2.const6 as both pattern and replacement here; the returned
      // string becomes firstString.
      term = string_replace_0_2.instance.invoke(context, term, editor_2.const6, editor_2.const6);
      if(!(term != null)) break attempt;
      firstString = term;
      // The second element goes through the same four-step conversion and reports with the same
      // message term on failure.
      term = second;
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
                term = report_failure_0_2.instance.invoke(context, callerFrames, editor_2.const36, failedTerm);
                if(!(term != null)) break attempt;
              }
            }
          }
        }
      }

      // Unlike the first element, the second has editor_2.const6 replaced with editor_2.const37.
      term = string_replace_0_2.instance.invoke(context, term, editor_2.const6, editor_2.const37);
      if(!(term != null)) break attempt;
      // Builds the three-element list [firstString, editor_2.const9, secondString] and joins it;
      // e.g. with a first element of 3 the joined string starts with "3", then the const9 text,
      // then the second string.
      term = factory.makeListCons(firstString,
               factory.makeListCons(editor_2.const9,
               factory.makeListCons(term, (IStrategoList) editor_2.constNil0)));
      term = concat_strings_0_0.instance.invoke(context, term);
      if(!(term != null)) break attempt;
      // Sets the joined string's annotations to the list from editor_2.constNil0 before dirname
      // sees it.
      term = factory.annotateTerm(term, Term.checkListAnnos(factory, editor_2.constNil0));
      // dirname keeps the directory part of the joined path; a null result fails the attempt.
      term = dirname_0_0.instance.invoke(context, term);
      if(!(term != null)) break attempt;
      context.popOnSuccess();
      return term;
    }

    // Second pass: repeats the whole sequence from the saved tuple, but each failing check now
    // pops the trace frame and returns null instead of breaking out of a block.
    term = input;
    if(!(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2))
    {
      context.popOnFailure();
      return null;
    }
    first = term.getSubterm(0);
    second = term.getSubterm(1);
    term = first;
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
              // An empty or missing frame list here fails the whole strategy.
              if(!(term != null && term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty()))
              {
                context.popOnFailure();
                return null;
              }
              IStrategoTerm callerFrames = ((IStrategoList)term).tail();
              term = report_failure_0_2.instance.invoke(context, callerFrames, editor_2.const36, failedTerm);
              if(!(term != null))
              {
                context.popOnFailure();
                return null;
              }
            }
          }
        }
      }
    }

    term = string_replace_0_2.instance.invoke(context, term, editor_2.const6, editor_2.const6);
    if(!(term != null))
    {
      context.popOnFailure();
      return null;
    }
    firstString = term;
    term = second;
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
              if(!(term != null && term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty()))
              {
                context.popOnFailure();
                return null;
              }
              IStrategoTerm callerFrames = ((IStrategoList)term).tail();
              term = report_failure_0_2.instance.invoke(context, callerFrames, editor_2.const36, failedTerm);
              if(!(term != null))
              {
                context.popOnFailure();
                return null;
              }
            }
          }
        }
      }
    }

    term = string_replace_0_2.instance.invoke(context, term, editor_2.const6, editor_2.const37);
    if(!(term != null))
    {
      context.popOnFailure();
      return null;
    }
    term = factory.makeListCons(firstString,
             factory.makeListCons(editor_2.const9,
             factory.makeListCons(term, (IStrategoList) editor_2.constNil0)));
    // Same join, annotation reset and dirname as the first pass; a null from concat-strings or
    // dirname fails the strategy.
    term = concat_strings_0_0.instance.invoke(context, term);
    if(!(term != null))
    {
      context.popOnFailure();
      return null;
    }
    term = factory.annotateTerm(term, Term.checkListAnnos(factory, editor_2.constNil0));
    term = dirname_0_0.instance.invoke(context, term);
    if(!(term != null))
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  } 
}
