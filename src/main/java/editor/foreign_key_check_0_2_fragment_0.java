/*
 * Builds a list term out of strings made from several bound variables: each of s_375, r_375,
 * l_375, m_375 and o_375 is turned into a string and then has occurrences of const6 replaced by
 * one of several replacement constants. A value becomes a string by concatenating it as a string
 * list, keeping it as a string, or formatting it as an int or a real. If none of these applies,
 * the failure is reported together with the call-stack frame names. The TermReference fields act
 * as shared pattern variables: most are only read, while r_376, s_376, p_376, q_376 and j_381 are
 * bound on first use or else must match what is computed. The steps run strictly in sequence, and
 * any unbound input, failed match or failed replacement makes invoke return null, which is failure
 * for a Strategy. On success the result puts 32 elements, alternating constants with h_381, i_381
 * and fourteen replaced strings, in front of constCons7.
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
import org.strategoxt.stratego_lib.report_failure_0_2;
import org.strategoxt.stratego_lib.string_replace_0_2;

/**
 * A Strategy whose only behaviour is invoke. All inputs and the pattern variables it binds live in
 * the TermReference fields below, not in the incoming term, which invoke overwrites on its first
 * step without reading it.
 */
final class foreign_key_check_0_2_fragment_0 extends Strategy 
{ 
  /**
   * Bound to the string made from s_375 in the first conversion. If it already holds a term when
   * invoke runs, that string must match it or invoke fails.
   */
  TermReference r_376;
  /**
   * Second pattern variable for the same string as r_376. It is the subject of the first
   * replacement, so a value already bound here must match the converted string too.
   */
  TermReference s_376;
  /**
   * Pattern variable for const6, the text searched for in the first replacement. A value already
   * bound here that does not match const6 makes invoke fail.
   */
  TermReference p_376;
  /**
   * Pattern variable for const170, the replacement text of the first replacement, under the same
   * bind-or-match rule as p_376.
   */
  TermReference q_376;
  /**
   * Must be bound for the second half of invoke to run. Its value is copied through a_382 to m_382
   * and is the current term between the later steps.
   */
  TermReference z_381;
  /**
   * Read once: converted to a string whose const6 occurrences become const173, giving n_381.
   */
  TermReference m_375;
  /**
   * Converted four separate times, giving k_381, m_381, o_381 and s_381 with the replacements
   * const171, const172, const174 and const178.
   */
  TermReference r_375;
  /**
   * Converted three separate times, giving l_381, p_381 and t_381 with the replacements const29,
   * const175 and const29 again.
   */
  TermReference l_375;
  /**
   * Read once: converted and given the const173 replacement to produce v_381.
   */
  TermReference o_375;
  /**
   * Gates the whole method, since nothing runs unless it is bound. It is converted five times: for
   * j_381 (const170), q_381 (const176), r_381 (const177), u_381 (const172) and w_381 (const174).
   */
  TermReference s_375;
  /**
   * Read only at the very end: it must be bound for the result to be built, and it becomes the
   * second element of the list.
   */
  TermReference h_381;
  /**
   * Read only at the very end: it must be bound, and it becomes the fourth element of the list.
   */
  TermReference i_381;
  /**
   * Bound here to the first replaced string unless already bound, in which case the new string
   * must match it. It becomes the sixth element of the result.
   */
  TermReference j_381;

  /**
   * Returns the built list on success and null on any failure. The incoming term is never
   * inspected, because the first step replaces it with the value of s_375.
   */
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    // The factory is used only to cons the result list at the end.
    ITermFactory termFactory = context.getFactory();
    // k_381 to w_381 hold the thirteen replaced strings of the second half. a_382 to m_382 pass
    // z_381's value from step to step. The remaining locals are per-step scratch for the converted
    // string, the search text and the subject handed to string_replace.
    IStrategoTerm k_381 = null;
    IStrategoTerm a_382 = null;
    IStrategoTerm x_376 = null;
    IStrategoTerm z_376 = null;
    IStrategoTerm a_377 = null;
    IStrategoTerm l_381 = null;
    IStrategoTerm b_382 = null;
    IStrategoTerm f_377 = null;
    IStrategoTerm h_377 = null;
    IStrategoTerm i_377 = null;
    IStrategoTerm m_381 = null;
    IStrategoTerm c_382 = null;
    IStrategoTerm n_377 = null;
    IStrategoTerm p_377 = null;
    IStrategoTerm q_377 = null;
    IStrategoTerm n_381 = null;
    IStrategoTerm d_382 = null;
    IStrategoTerm v_377 = null;
    IStrategoTerm x_377 = null;
    IStrategoTerm y_377 = null;
    IStrategoTerm o_381 = null;
    IStrategoTerm e_382 = null;
    IStrategoTerm d_378 = null;
    IStrategoTerm f_378 = null;
    IStrategoTerm g_378 = null;
    IStrategoTerm p_381 = null;
    IStrategoTerm f_382 = null;
    IStrategoTerm l_378 = null;
    IStrategoTerm n_378 = null;
    IStrategoTerm o_378 = null;
    IStrategoTerm q_381 = null;
    IStrategoTerm g_382 = null;
    IStrategoTerm t_378 = null;
    IStrategoTerm v_378 = null;
    IStrategoTerm w_378 = null;
    IStrategoTerm r_381 = null;
    IStrategoTerm h_382 = null;
    IStrategoTerm b_379 = null;
    IStrategoTerm d_379 = null;
    IStrategoTerm e_379 = null;
    IStrategoTerm s_381 = null;
    IStrategoTerm i_382 = null;
    IStrategoTerm j_379 = null;
    IStrategoTerm l_379 = null;
    IStrategoTerm m_379 = null;
    IStrategoTerm t_381 = null;
    IStrategoTerm j_382 = null;
    IStrategoTerm s_379 = null;
    IStrategoTerm u_379 = null;
    IStrategoTerm v_379 = null;
    IStrategoTerm u_381 = null;
    IStrategoTerm k_382 = null;
    IStrategoTerm b_380 = null;
    IStrategoTerm d_380 = null;
    IStrategoTerm e_380 = null;
    IStrategoTerm v_381 = null;
    IStrategoTerm l_382 = null;
    IStrategoTerm j_380 = null;
    IStrategoTerm l_380 = null;
    IStrategoTerm m_380 = null;
    IStrategoTerm w_381 = null;
    IStrategoTerm m_382 = null;
    IStrategoTerm r_380 = null;
    IStrategoTerm t_380 = null;
    IStrategoTerm u_380 = null;
    // With s_375 unbound nothing runs and control drops straight to the final return null.
    if(s_375.value != null)
    {
      // A to-string cascade tries the value in turn as a list of strings to concatenate, a string
      // to keep as is, an int and a real, and the first that succeeds gives the string. For the
      // int 42, concat_strings and is_string fail and int_to_string yields "42". For the list
      // ["a","b"], concat_strings already yields "ab".
      term = s_375.value;
      // A failed attempt returns null and clobbers term, so the input is saved before each attempt
      // and restored before the next one.
      IStrategoTerm term680 = term;
      term = concat_strings_0_0.instance.invoke(context, term);
      // Not a list of strings, so the saved input goes to the plain-string test.
      if(term == null)
      {
        // Puts the original value back after concat_strings gave null.
        term = term680;
        IStrategoTerm term681 = term;
        term = is_string_0_0.instance.invoke(context, term);
        // Not a string either, so the value is tried as an int.
        if(term == null)
        {
          term = term681;
          IStrategoTerm term682 = term;
          term = int_to_string_0_0.instance.invoke(context, term);
          // Not an int, so the value is tried as a real.
          if(term == null)
          {
            term = term682;
            IStrategoTerm term683 = term;
            term = real_to_string_0_0.instance.invoke(context, term);
            // No conversion applies, so the failure is reported along with the current call stack
            // instead of producing a string.
            if(term == null)
            {
              term = term683;
              // Scratch for the report: the unconvertible value, the frame list's tail and an
              // alias of that tail.
              IStrategoTerm l_376 = null;
              IStrategoTerm m_376 = null;
              IStrategoTerm o_376 = null;
              // Keeps the unconvertible value, because term is about to be overwritten by the
              // frame list and the report still needs the value.
              l_376 = term;
              // Asks the runtime for the names of the active frames as a list term.
              term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
              // A null, non-list or empty result fails invoke outright, without any report.
              if(term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
                return null;
              // Drops the first frame name before reporting.
              m_376 = ((IStrategoList)term).tail();
              o_376 = m_376;
              // The remaining frame names are the current term, and const169 and the unconvertible
              // value are the two term arguments. A non-null result is used as the converted value
              // from here on.
              term = report_failure_0_2.instance.invoke(context, o_376, editor_2.const169, l_376);
              // A null result from the report fails the whole invoke.
              if(term == null)
                return null;
            }
          }
        }
      }
      // Bind-or-match: an unbound r_376 takes the string, and a bound one must be the same object
      // or structurally match it, else invoke fails. The identity test avoids the match call when
      // both sides share one term.
      if(r_376.value == null)
      {
        r_376.value = term;
      }
      else if(r_376.value != term
      && !r_376.value.match(term))
        return null;
      // const6 is the search text for every replacement in this method.
      term = editor_2.const6;
      // Binds or checks p_376 against const6. If it was already bound to a term that does not
      // match const6, invoke fails here.
      if(p_376.value == null)
      {
        p_376.value = term;
      }
      else if(p_376.value != term
      && !p_376.value.match(term))
        return null;
      // At this point r_376 holds the converted string, either just bound or just matched, so this
      // block runs whenever the steps above succeeded.
      if(r_376.value != null)
      {
        // Copies the string into s_376 under the same bind-or-match rule, so a conflicting value
        // already bound there fails invoke.
        term = r_376.value;
        if(s_376.value == null)
        {
          s_376.value = term;
        }
        else if(s_376.value != term
        && !s_376.value.match(term))
          return null;
        // const170 becomes the replacement text of the first replacement.
        term = editor_2.const170;
        // Binds or checks q_376 against const170 like the other pattern variables.
        if(q_376.value == null)
        {
          q_376.value = term;
        }
        else if(q_376.value != term
        && !q_376.value.match(term))
          return null;
        // s_376 was bound or matched just above, so this holds here as well.
        if(s_376.value != null)
        {
          // string_replace takes its subject as the current term and the search and replacement
          // texts as its two term arguments. So occurrences of const6 in the converted s_375
          // string become const170.
          term = string_replace_0_2.instance.invoke(context, s_376.value, p_376.value, q_376.value);
          // A null replacement skips everything that follows, and control falls through to the
          // final return null.
          if(term != null)
          {
            // j_381 takes the replaced string. If it was already bound, the new string must match
            // it or invoke fails.
            if(j_381.value == null)
            {
              j_381.value = term;
            }
            else if(j_381.value != term
            && !j_381.value.match(term))
              return null;
            // The second half needs z_381 bound. Otherwise control falls through to return null,
            // after the bindings made above have already been stored in their shared cells.
            if(z_381.value != null)
            {
              // term and a_382 take z_381's value. Each later step starts by resetting term to
              // this value before it reads its own input field.
              term = z_381.value;
              a_382 = z_381.value;
              // Second conversion: r_375 becomes a string through the same cascade and failure
              // report as s_375 did above.
              if(r_375.value != null)
              {
                term = r_375.value;
                // Saved so the int and real attempts below can restart from r_375's value.
                IStrategoTerm term684 = term;
                term = concat_strings_0_0.instance.invoke(context, term);
                if(term == null)
                {
                  term = term684;
                  IStrategoTerm term685 = term;
                  term = is_string_0_0.instance.invoke(context, term);
                  if(term == null)
                  {
                    term = term685;
                    IStrategoTerm term686 = term;
                    term = int_to_string_0_0.instance.invoke(context, term);
                    if(term == null)
                    {
                      term = term686;
                      IStrategoTerm term687 = term;
                      term = real_to_string_0_0.instance.invoke(context, term);
                      if(term == null)
                      {
                        // r_375 could not be converted. Its value is kept for the report that
                        // follows.
                        term = term687;
                        IStrategoTerm t_376 = null;
                        IStrategoTerm u_376 = null;
                        IStrategoTerm w_376 = null;
                        t_376 = term;
                        term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                        if(term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
                          return null;
                        u_376 = ((IStrategoList)term).tail();
                        w_376 = u_376;
                        // As in the first cascade, the frame names minus their head are reported
                        // with const169 and the value that could not be converted.
                        term = report_failure_0_2.instance.invoke(context, w_376, editor_2.const169, t_376);
                        if(term == null)
                          return null;
                      }
                    }
                  }
                }
                // The converted r_375 is routed through z_376 and a_377 as the subject of the
                // replacement.
                z_376 = term;
                // x_376 carries const6, the search text.
                x_376 = editor_2.const6;
                a_377 = z_376;
                // const6 in r_375's string becomes const171. A null result skips the rest and ends
                // in return null.
                term = string_replace_0_2.instance.invoke(context, a_377, x_376, editor_2.const171);
                if(term != null)
                {
                  // k_381 becomes the eighth element of the result, after const183.
                  k_381 = term;
                  // z_381's value becomes the current term again, passed on through b_382.
                  term = a_382;
                  b_382 = a_382;
                  // l_375 must be bound. Its string is made with the same cascade.
                  if(l_375.value != null)
                  {
                    term = l_375.value;
                    // The untouched l_375 value is kept for the fallback attempts.
                    IStrategoTerm term688 = term;
                    term = concat_strings_0_0.instance.invoke(context, term);
                    if(term == null)
                    {
                      term = term688;
                      IStrategoTerm term689 = term;
                      term = is_string_0_0.instance.invoke(context, term);
                      if(term == null)
                      {
                        term = term689;
                        IStrategoTerm term690 = term;
                        term = int_to_string_0_0.instance.invoke(context, term);
                        if(term == null)
                        {
                          term = term690;
                          IStrategoTerm term691 = term;
                          term = real_to_string_0_0.instance.invoke(context, term);
                          if(term == null)
                          {
                            // l_375 matched none of the conversions, so the failure is reported.
                            term = term691;
                            IStrategoTerm b_377 = null;
                            IStrategoTerm c_377 = null;
                            IStrategoTerm e_377 = null;
                            b_377 = term;
                            term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                            if(term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
                              return null;
                            c_377 = ((IStrategoList)term).tail();
                            e_377 = c_377;
                            // Same report as above, with the unconvertible l_375 as the reported
                            // term.
                            term = report_failure_0_2.instance.invoke(context, e_377, editor_2.const169, b_377);
                            if(term == null)
                              return null;
                          }
                        }
                      }
                    }
                    h_377 = term;
                    f_377 = editor_2.const6;
                    i_377 = h_377;
                    // Occurrences of const6 in l_375's string become const29.
                    term = string_replace_0_2.instance.invoke(context, i_377, f_377, editor_2.const29);
                    if(term != null)
                    {
                      // l_381 becomes the tenth element, after const188.
                      l_381 = term;
                      // z_381's value is passed on through c_382.
                      term = b_382;
                      c_382 = b_382;
                      // r_375 is converted again, independently of its earlier conversion, for a
                      // third replacement.
                      if(r_375.value != null)
                      {
                        term = r_375.value;
                        // The raw r_375 value is saved before the cascade begins again.
                        IStrategoTerm term692 = term;
                        term = concat_strings_0_0.instance.invoke(context, term);
                        if(term == null)
                        {
                          term = term692;
                          IStrategoTerm term693 = term;
                          term = is_string_0_0.instance.invoke(context, term);
                          if(term == null)
                          {
                            term = term693;
                            IStrategoTerm term694 = term;
                            term = int_to_string_0_0.instance.invoke(context, term);
                            if(term == null)
                            {
                              term = term694;
                              IStrategoTerm term695 = term;
                              term = real_to_string_0_0.instance.invoke(context, term);
                              if(term == null)
                              {
                                // r_375 still cannot be converted. The report below runs again for
                                // this step.
                                term = term695;
                                IStrategoTerm j_377 = null;
                                IStrategoTerm k_377 = null;
                                IStrategoTerm m_377 = null;
                                j_377 = term;
                                term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                                if(term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
                                  return null;
                                k_377 = ((IStrategoList)term).tail();
                                m_377 = k_377;
                                // The unconvertible r_375 is reported with const169 and the frame
                                // names minus their head.
                                term = report_failure_0_2.instance.invoke(context, m_377, editor_2.const169, j_377);
                                if(term == null)
                                  return null;
                              }
                            }
                          }
                        }
                        p_377 = term;
                        n_377 = editor_2.const6;
                        q_377 = p_377;
                        // const6 in r_375's string becomes const172 this time.
                        term = string_replace_0_2.instance.invoke(context, q_377, n_377, editor_2.const172);
                        if(term != null)
                        {
                          // m_381 becomes the twelfth element, after const181.
                          m_381 = term;
                          // z_381's value moves on through d_382.
                          term = c_382;
                          d_382 = c_382;
                          // m_375 is read only here. Its string feeds n_381.
                          if(m_375.value != null)
                          {
                            term = m_375.value;
                            // The raw m_375 value is kept for the fallback conversions.
                            IStrategoTerm term696 = term;
                            term = concat_strings_0_0.instance.invoke(context, term);
                            if(term == null)
                            {
                              term = term696;
                              IStrategoTerm term697 = term;
                              term = is_string_0_0.instance.invoke(context, term);
                              if(term == null)
                              {
                                term = term697;
                                IStrategoTerm term698 = term;
                                term = int_to_string_0_0.instance.invoke(context, term);
                                if(term == null)
                                {
                                  term = term698;
                                  IStrategoTerm term699 = term;
                                  term = real_to_string_0_0.instance.invoke(context, term);
                                  if(term == null)
                                  {
                                    // m_375 matched no conversion, so the failure is reported.
                                    term = term699;
                                    IStrategoTerm r_377 = null;
                                    IStrategoTerm s_377 = null;
                                    IStrategoTerm u_377 = null;
                                    r_377 = term;
                                    term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                                    if(term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
                                      return null;
                                    s_377 = ((IStrategoList)term).tail();
                                    u_377 = s_377;
                                    // The report for m_375 has the same shape as the others: frame
                                    // tail as the current term, const169 and the value as
                                    // arguments.
                                    term = report_failure_0_2.instance.invoke(context, u_377, editor_2.const169, r_377);
                                    if(term == null)
                                      return null;
                                  }
                                }
                              }
                            }
                            x_377 = term;
                            v_377 = editor_2.const6;
                            y_377 = x_377;
                            // const6 in m_375's string becomes const173.
                            term = string_replace_0_2.instance.invoke(context, y_377, v_377, editor_2.const173);
                            if(term != null)
                            {
                              // n_381 becomes the fourteenth element, after const180.
                              n_381 = term;
                              // z_381's value is passed on through e_382.
                              term = d_382;
                              e_382 = d_382;
                              // Fourth independent conversion of r_375.
                              if(r_375.value != null)
                              {
                                term = r_375.value;
                                // Saved input for the fallback attempts on r_375.
                                IStrategoTerm term700 = term;
                                term = concat_strings_0_0.instance.invoke(context, term);
                                if(term == null)
                                {
                                  term = term700;
                                  IStrategoTerm term701 = term;
                                  term = is_string_0_0.instance.invoke(context, term);
                                  if(term == null)
                                  {
                                    term = term701;
                                    IStrategoTerm term702 = term;
                                    term = int_to_string_0_0.instance.invoke(context, term);
                                    if(term == null)
                                    {
                                      term = term702;
                                      IStrategoTerm term703 = term;
                                      term = real_to_string_0_0.instance.invoke(context, term);
                                      if(term == null)
                                      {
                                        term = term703;
                                        IStrategoTerm z_377 = null;
                                        IStrategoTerm a_378 = null;
                                        IStrategoTerm c_378 = null;
                                        z_377 = term;
                                        term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                                        if(term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
                                          return null;
                                        a_378 = ((IStrategoList)term).tail();
                                        c_378 = a_378;
                                        // Report for an r_375 value that cannot be converted on
                                        // this pass.
                                        term = report_failure_0_2.instance.invoke(context, c_378, editor_2.const169, z_377);
                                        if(term == null)
                                          return null;
                                      }
                                    }
                                  }
                                }
                                f_378 = term;
                                d_378 = editor_2.const6;
                                g_378 = f_378;
                                // const6 becomes const174, producing o_381.
                                term = string_replace_0_2.instance.invoke(context, g_378, d_378, editor_2.const174);
                                if(term != null)
                                {
                                  // o_381 becomes the sixteenth element, after const187.
                                  o_381 = term;
                                  // z_381's value moves on through f_382.
                                  term = e_382;
                                  f_382 = e_382;
                                  // Second independent conversion of l_375.
                                  if(l_375.value != null)
                                  {
                                    term = l_375.value;
                                    // The raw l_375 value is saved before the cascade.
                                    IStrategoTerm term704 = term;
                                    term = concat_strings_0_0.instance.invoke(context, term);
                                    if(term == null)
                                    {
                                      term = term704;
                                      IStrategoTerm term705 = term;
                                      term = is_string_0_0.instance.invoke(context, term);
                                      if(term == null)
                                      {
                                        term = term705;
                                        IStrategoTerm term706 = term;
                                        term = int_to_string_0_0.instance.invoke(context, term);
                                        if(term == null)
                                        {
                                          term = term706;
                                          IStrategoTerm term707 = term;
                                          term = real_to_string_0_0.instance.invoke(context, term);
                                          if(term == null)
                                          {
                                            term = term707;
                                            IStrategoTerm h_378 = null;
                                            IStrategoTerm i_378 = null;
                                            IStrategoTerm k_378 = null;
                                            h_378 = term;
                                            term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                                            if(term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
                                              return null;
                                            i_378 = ((IStrategoList)term).tail();
                                            k_378 = i_378;
                                            // Report for an l_375 value that cannot be converted
                                            // on this pass.
                                            term = report_failure_0_2.instance.invoke(context, k_378, editor_2.const169, h_378);
                                            if(term == null)
                                              return null;
                                          }
                                        }
                                      }
                                    }
                                    n_378 = term;
                                    l_378 = editor_2.const6;
                                    o_378 = n_378;
                                    // const6 in l_375's string becomes const175.
                                    term = string_replace_0_2.instance.invoke(context, o_378, l_378, editor_2.const175);
                                    if(term != null)
                                    {
                                      // p_381 becomes the eighteenth element, after const186.
                                      p_381 = term;
                                      // z_381's value is passed on through g_382.
                                      term = f_382;
                                      g_382 = f_382;
                                      // s_375 is converted again here. The string bound into r_376
                                      // at the top of the method is not reused, so the cascade
                                      // runs afresh.
                                      if(s_375.value != null)
                                      {
                                        term = s_375.value;
                                        // The raw s_375 value is kept for the fallback
                                        // conversions.
                                        IStrategoTerm term708 = term;
                                        term = concat_strings_0_0.instance.invoke(context, term);
                                        if(term == null)
                                        {
                                          term = term708;
                                          IStrategoTerm term709 = term;
                                          term = is_string_0_0.instance.invoke(context, term);
                                          if(term == null)
                                          {
                                            term = term709;
                                            IStrategoTerm term710 = term;
                                            term = int_to_string_0_0.instance.invoke(context, term);
                                            if(term == null)
                                            {
                                              term = term710;
                                              IStrategoTerm term711 = term;
                                              term = real_to_string_0_0.instance.invoke(context, term);
                                              if(term == null)
                                              {
                                                term = term711;
                                                IStrategoTerm p_378 = null;
                                                IStrategoTerm q_378 = null;
                                                IStrategoTerm s_378 = null;
                                                p_378 = term;
                                                term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                                                if(term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
                                                  return null;
                                                q_378 = ((IStrategoList)term).tail();
                                                s_378 = q_378;
                                                // Report for an s_375 value that cannot be converted
                                                // on this pass.
                                                term = report_failure_0_2.instance.invoke(context, s_378, editor_2.const169, p_378);
                                                if(term == null)
                                                  return null;
                                              }
                                            }
                                          }
                                        }
                                        v_378 = term;
                                        t_378 = editor_2.const6;
                                        w_378 = v_378;
                                        // const6 in s_375's string becomes const176.
                                        term = string_replace_0_2.instance.invoke(context, w_378, t_378, editor_2.const176);
                                        if(term != null)
                                        {
                                          // q_381 becomes the twentieth element, after const185.
                                          // const185 also precedes i_381.
                                          q_381 = term;
                                          // z_381's value moves on through h_382.
                                          term = g_382;
                                          h_382 = g_382;
                                          // Another independent conversion of s_375.
                                          if(s_375.value != null)
                                          {
                                            term = s_375.value;
                                            // Saved input for this conversion's fallbacks.
                                            IStrategoTerm term712 = term;
                                            term = concat_strings_0_0.instance.invoke(context, term);
                                            if(term == null)
                                            {
                                              term = term712;
                                              IStrategoTerm term713 = term;
                                              term = is_string_0_0.instance.invoke(context, term);
                                              if(term == null)
                                              {
                                                term = term713;
                                                IStrategoTerm term714 = term;
                                                term = int_to_string_0_0.instance.invoke(context, term);
                                                if(term == null)
                                                {
                                                  term = term714;
                                                  IStrategoTerm term715 = term;
                                                  term = real_to_string_0_0.instance.invoke(context, term);
                                                  if(term == null)
                                                  {
                                                    term = term715;
                                                    IStrategoTerm x_378 = null;
                                                    IStrategoTerm y_378 = null;
                                                    IStrategoTerm a_379 = null;
                                                    x_378 = term;
                                                    term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                                                    if(term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
                                                      return null;
                                                    y_378 = ((IStrategoList)term).tail();
                                                    a_379 = y_378;
                                                    // Report for an s_375 value that cannot be converted
                                                    // on this pass.
                                                    term = report_failure_0_2.instance.invoke(context, a_379, editor_2.const169, x_378);
                                                    if(term == null)
                                                      return null;
                                                  }
                                                }
                                              }
                                            }
                                            d_379 = term;
                                            b_379 = editor_2.const6;
                                            e_379 = d_379;
                                            // const6 becomes const177, producing r_381.
                                            term = string_replace_0_2.instance.invoke(context, e_379, b_379, editor_2.const177);
                                            if(term != null)
                                            {
                                              // r_381 becomes the twenty-second element, after
                                              // const184, the same constant that precedes j_381.
                                              r_381 = term;
                                              // z_381's value is passed on through i_382.
                                              term = h_382;
                                              i_382 = h_382;
                                              // Fifth and last conversion of r_375.
                                              if(r_375.value != null)
                                              {
                                                term = r_375.value;
                                                // The raw r_375 value is saved before the cascade.
                                                IStrategoTerm term716 = term;
                                                term = concat_strings_0_0.instance.invoke(context, term);
                                                if(term == null)
                                                {
                                                  term = term716;
                                                  IStrategoTerm term717 = term;
                                                  term = is_string_0_0.instance.invoke(context, term);
                                                  if(term == null)
                                                  {
                                                    term = term717;
                                                    IStrategoTerm term718 = term;
                                                    term = int_to_string_0_0.instance.invoke(context, term);
                                                    if(term == null)
                                                    {
                                                      term = term718;
                                                      IStrategoTerm term719 = term;
                                                      term = real_to_string_0_0.instance.invoke(context, term);
                                                      if(term == null)
                                                      {
                                                        term = term719;
                                                        IStrategoTerm f_379 = null;
                                                        IStrategoTerm g_379 = null;
                                                        IStrategoTerm i_379 = null;
                                                        f_379 = term;
                                                        term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                                                        if(term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
                                                          return null;
                                                        g_379 = ((IStrategoList)term).tail();
                                                        i_379 = g_379;
                                                        // Report for an r_375 value that cannot be converted
                                                        // on this pass.
                                                        term = report_failure_0_2.instance.invoke(context, i_379, editor_2.const169, f_379);
                                                        if(term == null)
                                                          return null;
                                                      }
                                                    }
                                                  }
                                                }
                                                l_379 = term;
                                                j_379 = editor_2.const6;
                                                m_379 = l_379;
                                                // const6 in r_375's string becomes const178.
                                                term = string_replace_0_2.instance.invoke(context, m_379, j_379, editor_2.const178);
                                                if(term != null)
                                                {
                                                  // s_381 becomes the twenty-fourth element, after
                                                  // const183.
                                                  s_381 = term;
                                                  // z_381's value moves on through j_382.
                                                  term = i_382;
                                                  j_382 = i_382;
                                                  // Third conversion of l_375.
                                                  if(l_375.value != null)
                                                  {
                                                    term = l_375.value;
                                                    // Saved input for the fallbacks on l_375.
                                                    IStrategoTerm term720 = term;
                                                    term = concat_strings_0_0.instance.invoke(context, term);
                                                    if(term == null)
                                                    {
                                                      term = term720;
                                                      IStrategoTerm term721 = term;
                                                      term = is_string_0_0.instance.invoke(context, term);
                                                      if(term == null)
                                                      {
                                                        term = term721;
                                                        IStrategoTerm term722 = term;
                                                        term = int_to_string_0_0.instance.invoke(context, term);
                                                        if(term == null)
                                                        {
                                                          term = term722;
                                                          IStrategoTerm term723 = term;
                                                          term = real_to_string_0_0.instance.invoke(context, term);
                                                          if(term == null)
                                                          {
                                                            term = term723;
                                                            IStrategoTerm n_379 = null;
                                                            IStrategoTerm o_379 = null;
                                                            IStrategoTerm r_379 = null;
                                                            n_379 = term;
                                                            term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                                                            if(term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
                                                              return null;
                                                            o_379 = ((IStrategoList)term).tail();
                                                            r_379 = o_379;
                                                            // Report for an l_375 value that cannot be converted
                                                            // on this pass.
                                                            term = report_failure_0_2.instance.invoke(context, r_379, editor_2.const169, n_379);
                                                            if(term == null)
                                                              return null;
                                                          }
                                                        }
                                                      }
                                                    }
                                                    u_379 = term;
                                                    s_379 = editor_2.const6;
                                                    v_379 = u_379;
                                                    // Uses const29, the same replacement that produced
                                                    // l_381 from this field.
                                                    term = string_replace_0_2.instance.invoke(context, v_379, s_379, editor_2.const29);
                                                    if(term != null)
                                                    {
                                                      // t_381 becomes the twenty-sixth element, after
                                                      // const182.
                                                      t_381 = term;
                                                      // z_381's value is passed on through k_382.
                                                      term = j_382;
                                                      k_382 = j_382;
                                                      // Fourth conversion of s_375 in the second half.
                                                      if(s_375.value != null)
                                                      {
                                                        term = s_375.value;
                                                        // The raw s_375 value is kept for the fallback
                                                        // attempts.
                                                        IStrategoTerm term724 = term;
                                                        term = concat_strings_0_0.instance.invoke(context, term);
                                                        if(term == null)
                                                        {
                                                          term = term724;
                                                          IStrategoTerm term725 = term;
                                                          term = is_string_0_0.instance.invoke(context, term);
                                                          if(term == null)
                                                          {
                                                            term = term725;
                                                            IStrategoTerm term726 = term;
                                                            term = int_to_string_0_0.instance.invoke(context, term);
                                                            if(term == null)
                                                            {
                                                              term = term726;
                                                              IStrategoTerm term727 = term;
                                                              term = real_to_string_0_0.instance.invoke(context, term);
                                                              if(term == null)
                                                              {
                                                                term = term727;
                                                                IStrategoTerm w_379 = null;
                                                                IStrategoTerm y_379 = null;
                                                                IStrategoTerm a_380 = null;
                                                                w_379 = term;
                                                                term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                                                                if(term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
                                                                  return null;
                                                                y_379 = ((IStrategoList)term).tail();
                                                                a_380 = y_379;
                                                                // Report for an s_375 value that cannot be converted
                                                                // on this pass.
                                                                term = report_failure_0_2.instance.invoke(context, a_380, editor_2.const169, w_379);
                                                                if(term == null)
                                                                  return null;
                                                              }
                                                            }
                                                          }
                                                        }
                                                        d_380 = term;
                                                        b_380 = editor_2.const6;
                                                        e_380 = d_380;
                                                        // const6 becomes const172, the replacement also used
                                                        // for m_381.
                                                        term = string_replace_0_2.instance.invoke(context, e_380, b_380, editor_2.const172);
                                                        if(term != null)
                                                        {
                                                          // u_381 becomes the twenty-eighth element, after
                                                          // const181.
                                                          u_381 = term;
                                                          // z_381's value moves on through l_382.
                                                          term = k_382;
                                                          l_382 = k_382;
                                                          // o_375 is read only here. Its string feeds v_381.
                                                          if(o_375.value != null)
                                                          {
                                                            term = o_375.value;
                                                            // The raw o_375 value is saved before the cascade.
                                                            IStrategoTerm term728 = term;
                                                            term = concat_strings_0_0.instance.invoke(context, term);
                                                            if(term == null)
                                                            {
                                                              term = term728;
                                                              IStrategoTerm term729 = term;
                                                              term = is_string_0_0.instance.invoke(context, term);
                                                              if(term == null)
                                                              {
                                                                term = term729;
                                                                IStrategoTerm term730 = term;
                                                                term = int_to_string_0_0.instance.invoke(context, term);
                                                                if(term == null)
                                                                {
                                                                  term = term730;
                                                                  IStrategoTerm term731 = term;
                                                                  term = real_to_string_0_0.instance.invoke(context, term);
                                                                  if(term == null)
                                                                  {
                                                                    // o_375 matched no conversion, so the failure is
                                                                    // reported.
                                                                    term = term731;
                                                                    IStrategoTerm f_380 = null;
                                                                    IStrategoTerm g_380 = null;
                                                                    IStrategoTerm i_380 = null;
                                                                    f_380 = term;
                                                                    term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                                                                    if(term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
                                                                      return null;
                                                                    g_380 = ((IStrategoList)term).tail();
                                                                    i_380 = g_380;
                                                                    // Report for o_375, with const169 and the
                                                                    // unconvertible value.
                                                                    term = report_failure_0_2.instance.invoke(context, i_380, editor_2.const169, f_380);
                                                                    if(term == null)
                                                                      return null;
                                                                  }
                                                                }
                                                              }
                                                            }
                                                            l_380 = term;
                                                            j_380 = editor_2.const6;
                                                            m_380 = l_380;
                                                            // const6 in o_375's string becomes const173.
                                                            term = string_replace_0_2.instance.invoke(context, m_380, j_380, editor_2.const173);
                                                            if(term != null)
                                                            {
                                                              // v_381 becomes the thirtieth element, after
                                                              // const180.
                                                              v_381 = term;
                                                              // z_381's value is passed on through m_382.
                                                              term = l_382;
                                                              m_382 = l_382;
                                                              // Last conversion of s_375.
                                                              if(s_375.value != null)
                                                              {
                                                                term = s_375.value;
                                                                // Saved input for the final cascade.
                                                                IStrategoTerm term732 = term;
                                                                term = concat_strings_0_0.instance.invoke(context, term);
                                                                if(term == null)
                                                                {
                                                                  term = term732;
                                                                  IStrategoTerm term733 = term;
                                                                  term = is_string_0_0.instance.invoke(context, term);
                                                                  if(term == null)
                                                                  {
                                                                    term = term733;
                                                                    IStrategoTerm term734 = term;
                                                                    term = int_to_string_0_0.instance.invoke(context, term);
                                                                    if(term == null)
                                                                    {
                                                                      term = term734;
                                                                      IStrategoTerm term735 = term;
                                                                      term = real_to_string_0_0.instance.invoke(context, term);
                                                                      if(term == null)
                                                                      {
                                                                        term = term735;
                                                                        IStrategoTerm n_380 = null;
                                                                        IStrategoTerm o_380 = null;
                                                                        IStrategoTerm q_380 = null;
                                                                        n_380 = term;
                                                                        term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                                                                        if(term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
                                                                          return null;
                                                                        o_380 = ((IStrategoList)term).tail();
                                                                        q_380 = o_380;
                                                                        // Report for an s_375 value that cannot be converted
                                                                        // on this final pass.
                                                                        term = report_failure_0_2.instance.invoke(context, q_380, editor_2.const169, n_380);
                                                                        if(term == null)
                                                                          return null;
                                                                      }
                                                                    }
                                                                  }
                                                                }
                                                                t_380 = term;
                                                                r_380 = editor_2.const6;
                                                                u_380 = t_380;
                                                                // const6 becomes const174, producing the last
                                                                // string, w_381.
                                                                term = string_replace_0_2.instance.invoke(context, u_380, r_380, editor_2.const174);
                                                                if(term != null)
                                                                {
                                                                  // w_381 becomes the thirty-second element, after
                                                                  // const179.
                                                                  w_381 = term;
                                                                  // term holds z_381's value once more. The list built
                                                                  // below replaces it as the result.
                                                                  term = m_382;
                                                                  // j_381 is non-null by now, so only h_381 and i_381
                                                                  // can make this check fail. They are checked only
                                                                  // after all the conversions above, and if either is
                                                                  // unbound the method returns null.
                                                                  if(h_381.value != null && i_381.value != null && j_381.value != null)
                                                                  {
                                                                    // Puts 32 elements in front of constCons7. Each
                                                                    // value is preceded by a constant, in the order
                                                                    // h_381, i_381, j_381, then k_381 to w_381.
                                                                    // const185, const184, const183, const181 and
                                                                    // const180 each appear twice; for example, const185
                                                                    // precedes both i_381 and q_381.
                                                                    term = termFactory.makeListCons(editor_2.const189
                                                                    , termFactory.makeListCons(h_381.value
                                                                    , termFactory.makeListCons(editor_2.const185
                                                                    , termFactory.makeListCons(i_381.value
                                                                    , termFactory.makeListCons(editor_2.const184
                                                                    , termFactory.makeListCons(j_381.value
                                                                    , termFactory.makeListCons(editor_2.const183
                                                                    , termFactory.makeListCons(k_381
                                                                    , termFactory.makeListCons(editor_2.const188
                                                                    , termFactory.makeListCons(l_381
                                                                    , termFactory.makeListCons(editor_2.const181
                                                                    , termFactory.makeListCons(m_381
                                                                    , termFactory.makeListCons(editor_2.const180
                                                                    , termFactory.makeListCons(n_381
                                                                    , termFactory.makeListCons(editor_2.const187
                                                                    , termFactory.makeListCons(o_381
                                                                    , termFactory.makeListCons(editor_2.const186
                                                                    , termFactory.makeListCons(p_381
                                                                    , termFactory.makeListCons(editor_2.const185
                                                                    , termFactory.makeListCons(q_381
                                                                    , termFactory.makeListCons(editor_2.const184
                                                                    , termFactory.makeListCons(r_381
                                                                    , termFactory.makeListCons(editor_2.const183
                                                                    , termFactory.makeListCons(s_381
                                                                    , termFactory.makeListCons(editor_2.const182
                                                                    , termFactory.makeListCons(t_381
                                                                    , termFactory.makeListCons(editor_2.const181
                                                                    , termFactory.makeListCons(u_381
                                                                    , termFactory.makeListCons(editor_2.const180
                                                                    , termFactory.makeListCons(v_381
                                                                    , termFactory.makeListCons(editor_2.const179
                                                                    , termFactory.makeListCons(w_381
                                                                    , (IStrategoList)editor_2.constCons7
                                                                ))))))))))))))))))))))))))))))));
                                                                    // This is the only successful exit, and it returns
                                                                    // the new list in place of the input term.
                                                                    return term;
                                                                  }
                                                                }
                                                              }
                                                            }
                                                          }
                                                        }
                                                      }
                                                    }
                                                  }
                                                }
                                              }
                                            }
                                          }
                                        }
                                      }
                                    }
                                  }
                                }
                              }
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // Reached when an input field is unbound or a replacement returns null. Conversion and match
    // failures return earlier. Any bindings already made to r_376, s_376, p_376, q_376 and j_381
    // stay in the shared cells.
    return null;
  }
}
