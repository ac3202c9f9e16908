/*
 * Builds one composite string from values held in shared TermReference slots and returns it, or
 * returns null, which is the Stratego failure signal, as soon as any step fails. invoke first
 * fills k_513, l_513 and n_513 inside block l1. It uses string conversions and replacements of
 * z_512, d_513, j_513, e_513 and b_513 when m_513 passes a get$Att$Ann_0_1 test, and binds all
 * three to const2 otherwise. It then runs a deeply nested chain of convert, bind and
 * string_replace_0_2 steps over d_513, j_513, e_513, f_513, g_513, k_513, l_513 and m_513, and
 * stores each result in its own slot. The results are joined with constant separators, annotated,
 * bound to p_513 and returned. Every slot follows one rule: an unbound slot takes the new value,
 * and a bound one must match it or invoke fails, so the l1 block must run before the chain that
 * reads its outputs.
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
 * A Strategy subclass whose behaviour lies entirely in invoke, with the TermReference fields as
 * its only state. No shown code assigns the reference fields themselves, only their value members,
 * so every field must already hold a TermReference object when invoke runs or the first access
 * throws a NullPointerException. Because the slots are fields rather than locals, values bound by
 * one call are still there on the next, and the bind-or-match rule then demands that new values
 * match them.
 */
final class m3$Component2schema_0_2_fragment_0 extends Strategy 
{ 
  /**
   * z_512 is read but never written here. Its value must already be bound when the build branch of
   * l1 runs, otherwise invoke returns null. Here and in every other TermReference below, a null
   * value means unbound, and the code checks for null before any read.
   */
  TermReference z_512;
  /**
   * b_513 is bound in the build branch of l1 to the annotated join of the converted z_512 and
   * d_513 strings. It is then read three times, as the source of the last piece of k_513, of l_513
   * and of n_513. If it is already bound on entry, the freshly built string must match it.
   */
  TermReference b_513;
  /**
   * d_513 is an input that is read and never written. It feeds the second half of b_513, the s_521
   * piece of n_513 and, after l1, the c_522 stage. Each of these reads makes invoke fail if d_513
   * is unbound.
   */
  TermReference d_513;
  /**
   * These are the scratch slots of the first stage after l1. l_517 holds the converted d_513 and
   * m_517 a second binding of it. j_517 and k_517 hold the two term arguments given to
   * string_replace_0_2, which are const6 and const313. If they hold values from an earlier call,
   * the new values must match or invoke fails.
   */
  TermReference l_517;
  TermReference m_517;
  TermReference j_517;
  TermReference k_517;
  /**
   * f_522 takes the value left by l1, which is either the built n_513 string or const2, and is
   * copied into g_522 to open stage two. Its value only moves forward through g_522 and h_522, and
   * each copy must be bound for the chain to continue.
   */
  TermReference f_522;
  /**
   * Stage-two slots: u_517 is the converted j_513, v_517 a second binding of it, s_517 holds
   * const6 and t_517 holds const190, the arguments whose replacement result becomes d_522.
   */
  TermReference u_517;
  TermReference v_517;
  TermReference s_517;
  TermReference t_517;
  /**
   * g_522 is a copy of f_522. Whether it is bound decides if stage three runs, and its value is
   * passed on to h_522.
   */
  TermReference g_522;
  /**
   * e_513 is an input that is read and never written. With const412 as the replacement it yields
   * u_521 inside l1 and e_522 in stage three, and an unbound e_513 fails invoke at either point.
   */
  TermReference e_513;
  /**
   * Stage-three slots: c_518 is the converted e_513, d_518 a second binding of it, a_518 holds
   * const6 and b_518 holds const412, and their replacement result goes to e_522.
   */
  TermReference c_518;
  TermReference d_518;
  TermReference a_518;
  TermReference b_518;
  /**
   * h_522 is a copy of g_522. Whether it is bound gates the join of the first three stage results
   * into a_522.
   */
  TermReference h_522;
  /**
   * c_522, d_522 and e_522 hold the replaced strings from stages one to three. All three must be
   * bound before the six-element list with const416, const414 and const394 is joined into a_522.
   */
  TermReference c_522;
  TermReference d_522;
  TermReference e_522;
  /**
   * b_522 receives the same l1 result as f_522. Later it is only checked for being bound, right
   * before a_522 is annotated.
   */
  TermReference b_522;
  /**
   * a_522 holds the unannotated join of the first three stage results. Its annotated copy is
   * spread over o_513, j_522 and r_522.
   */
  TermReference a_522;
  /**
   * f_513 is an input read once, in stage four. There it is converted and given const326 as
   * replacement, producing k_522.
   */
  TermReference f_513;
  /**
   * Stage-four slots: k_518 is the converted f_513, l_518 its second binding, i_518 holds const6
   * and j_518 holds const326.
   */
  TermReference k_518;
  TermReference l_518;
  TermReference i_518;
  TermReference j_518;
  /**
   * r_522 holds the annotated a_522. It is copied into s_522, which gates stage five.
   */
  TermReference r_522;
  /**
   * Stage-five slots: s_518 is j_513 converted again, t_518 its second binding, q_518 holds const6
   * and r_518 holds const393, and their result is l_522.
   */
  TermReference s_518;
  TermReference t_518;
  TermReference q_518;
  TermReference r_518;
  /**
   * s_522 is a copy of r_522 that gates stage six and is passed on to u_522.
   */
  TermReference s_522;
  /**
   * g_513 is an input read once, in stage six, where it is converted and given const393 as
   * replacement to produce m_522.
   */
  TermReference g_513;
  /**
   * Stage-six slots: b_519 is the converted g_513, c_519 its second binding, z_518 holds const6
   * and a_519 holds const393.
   */
  TermReference b_519;
  TermReference c_519;
  TermReference z_518;
  TermReference a_519;
  /**
   * u_522 is the gate copy between stages six and seven.
   */
  TermReference u_522;
  /**
   * j_513 is read five times: for m_521 with const350 and t_521 with const190 inside l1, and after
   * l1 for d_522 with const190, l_522 with const393 and n_522 with const326. Each read converts it
   * again from scratch.
   */
  TermReference j_513;
  /**
   * Stage-seven slots: k_519 is the converted j_513, l_519 its second binding, i_519 holds const6
   * and j_519 holds const326, and their result is n_522.
   */
  TermReference k_519;
  TermReference l_519;
  TermReference i_519;
  TermReference j_519;
  /**
   * v_522 is the gate copy between stages seven and eight.
   */
  TermReference v_522;
  /**
   * k_513 is bound in l1, either to a built string or to const2, and converted again in stage
   * eight with const6 as both term arguments to produce o_522.
   */
  TermReference k_513;
  /**
   * Stage-eight slots: s_519 is the converted k_513, t_519 its second binding, and q_519 and r_519
   * both hold const6.
   */
  TermReference s_519;
  TermReference t_519;
  TermReference q_519;
  TermReference r_519;
  /**
   * w_522 is the gate copy between stages eight and nine.
   */
  TermReference w_522;
  /**
   * l_513 is bound in l1, either to a built string or to const2, and is the input of stage nine,
   * where const283 is the replacement and p_522 the result.
   */
  TermReference l_513;
  /**
   * Stage-nine slots: a_520 is the converted l_513, b_520 its second binding, y_519 holds const6
   * and z_519 holds const283.
   */
  TermReference a_520;
  TermReference b_520;
  TermReference y_519;
  TermReference z_519;
  /**
   * x_522 is the gate copy between stages nine and ten.
   */
  TermReference x_522;
  /**
   * m_513 is read in two places. The const251 test at the start of l1 chooses between the two
   * branches of l1, and the const400 test in stage ten chooses what is converted there.
   */
  TermReference m_513;
  /**
   * n_513 is bound in both branches of l1. It is read again only in stage ten, and only when the
   * const400 test succeeds, where it is joined with const6 and o_513.
   */
  TermReference n_513;
  /**
   * o_513 takes the annotated a_522 and is read in stage ten's const400 branch. It is therefore
   * bound within the same call before that read.
   */
  TermReference o_513;
  /**
   * Stage-ten slots: l_520 is the converted stage-ten value, m_520 its second binding, and j_520
   * and k_520 both hold const6, so their result q_522 comes from a replacement with const6 as both
   * arguments.
   */
  TermReference l_520;
  TermReference m_520;
  TermReference j_520;
  TermReference k_520;
  /**
   * y_522 is the last gate copy. It must be bound before the seven stage results are joined.
   */
  TermReference y_522;
  /**
   * k_522 to q_522 are the results of stages four to ten, in order. All seven must be bound before
   * the final list is built.
   */
  TermReference k_522;
  TermReference l_522;
  TermReference m_522;
  TermReference n_522;
  TermReference o_522;
  TermReference p_522;
  TermReference q_522;
  /**
   * j_522 holds the annotated a_522. Whether it is bound gates the final annotation of i_522.
   */
  TermReference j_522;
  /**
   * i_522 holds the unannotated join of the seven stage results and their separators.
   */
  TermReference i_522;
  /**
   * p_513 receives the annotated final string. If it is already bound on entry, the new string
   * must match it or invoke returns null instead of a result.
   */
  TermReference p_513;

  /**
   * invoke either returns the annotated final string or returns null. The incoming term is kept in
   * c_514 and put back after the first get$Att$Ann_0_1 test, and every value used afterwards comes
   * from the TermReference fields. A null from any called strategy, or a failed match on a bound
   * slot, returns null at once. An unbound slot met by one of the nested guards instead drops
   * through to the single return null at the end.
   */
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // The factory from the context builds every list cell handed to concat_strings_0_0 and
    // performs each re-annotation of a joined string.
    ITermFactory termFactory = context.getFactory();
    IStrategoTerm c_514 = null;
    IStrategoTerm z_520 = null;
    // c_514 keeps the incoming term because the get$Att$Ann_0_1 call below replaces term with its
    // own result, or with null.
    c_514 = term;
    // Block l1 decides how k_513, l_513 and n_513 are filled. The build path ends with break l1,
    // and any other exit from the first test falls to the const2 bindings at the end of the block.
    // After the block, term holds the value just bound to or matched against n_513.
    l1:
    {
      // If m_513 is unbound, the test is skipped and control reaches the const2 bindings instead
      // of failing.
      if (m_513.value != null)
      {
        z_520 = m_513.value;
        // get$Att$Ann_0_1 is applied to the m_513 value with const251 as its term argument. Only
        // whether it returns null matters: on success term is overwritten with c_514 right away,
        // and on null control drops to the const2 bindings.
        term = get$Att$Ann_0_1.instance.invoke(context, z_520, editor_2.const251);
        if (term != null)
        {
          // The test result is dropped and the original input is restored as the current term
          // before the pieces of k_513, l_513 and n_513 are built.
          term = c_514;
          IStrategoTerm c_521 = null;
          IStrategoTerm e_521 = null;
          IStrategoTerm k_514 = null;
          IStrategoTerm m_514 = null;
          IStrategoTerm n_514 = null;
          IStrategoTerm s_514 = null;
          IStrategoTerm u_514 = null;
          IStrategoTerm v_514 = null;
          IStrategoTerm b_515 = null;
          IStrategoTerm e_515 = null;
          IStrategoTerm f_515 = null;
          IStrategoTerm m_521 = null;
          IStrategoTerm o_521 = null;
          IStrategoTerm k_515 = null;
          IStrategoTerm m_515 = null;
          IStrategoTerm o_515 = null;
          IStrategoTerm t_515 = null;
          IStrategoTerm v_515 = null;
          IStrategoTerm w_515 = null;
          IStrategoTerm s_521 = null;
          IStrategoTerm w_521 = null;
          IStrategoTerm c_516 = null;
          IStrategoTerm e_516 = null;
          IStrategoTerm f_516 = null;
          IStrategoTerm t_521 = null;
          IStrategoTerm x_521 = null;
          IStrategoTerm k_516 = null;
          IStrategoTerm m_516 = null;
          IStrategoTerm n_516 = null;
          IStrategoTerm u_521 = null;
          IStrategoTerm y_521 = null;
          IStrategoTerm t_516 = null;
          IStrategoTerm v_516 = null;
          IStrategoTerm w_516 = null;
          IStrategoTerm b_517 = null;
          IStrategoTerm d_517 = null;
          IStrategoTerm e_517 = null;
          // e_521 saves the current term. It is put back after c_521 has been computed and before
          // d_513 is read.
          e_521 = term;
          // z_512 must be bound here. Once the const251 test has succeeded, an unbound z_512 makes
          // invoke fail rather than taking the const2 path.
          if (z_512.value == null)
          {
            return null;
          }
          term = z_512.value;
          // Convert to a string, or report failure with the current stack frames
          {
            // tmpTerm1417 keeps the original value because each failed attempt sets term to null.
            // The order matters: a list of strings is joined by concat_strings_0_0 first, then a
            // value that is already a string passes is_string_0_0 unchanged, then
            // int_to_string_0_0 and real_to_string_0_0 format numbers. For example, the integer 42
            // fails the first two attempts and becomes "42".
            IStrategoTerm tmpTerm1417 = term;
            term = concat_strings_0_0.instance.invoke(context, term);
            if (term == null)
            {
              term = is_string_0_0.instance.invoke(context, tmpTerm1417);
            }
            if (term == null)
            {
              term = int_to_string_0_0.instance.invoke(context, tmpTerm1417);
            }
            if (term == null)
            {
              term = real_to_string_0_0.instance.invoke(context, tmpTerm1417);
            }
            if (term == null)
            {
              IStrategoTerm g_514 = null;
              IStrategoTerm h_514 = null;
              IStrategoTerm j_514 = null;
              g_514 = tmpTerm1417;
              // Reached only when none of the four conversions accepted the value. The primitive
              // is called with the unconverted value as the current term and no strategy or term
              // arguments.
              term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", tmpTerm1417, Term.NO_STRATEGIES, Term.NO_TERMS);
              if (term == null)
              {
                return null;
              }
              // A result that is not a list, or an empty list, counts as failure, because tail()
              // below needs at least one cell.
              if (term.getTermType() != IStrategoTerm.LIST)
              {
                return null;
              }
              if (((IStrategoList)term).isEmpty())
              {
                return null;
              }
              // tail() drops the first frame name, so frames [f1, f2, f3] become [f2, f3] before
              // being passed on.
              h_514 = ((IStrategoList)term).tail();
              j_514 = h_514;
              // report_failure_0_2 gets the remaining frames as current term, with const384 and
              // the original value g_514 as term arguments. A null result ends invoke with null,
              // and any other result is carried on in place of a converted string.
              term = report_failure_0_2.instance.invoke(context, j_514, editor_2.const384, g_514);
              if (term == null)
              {
                return null;
              }
            }
          }
          m_514 = term;
          k_514 = editor_2.const6;
          n_514 = m_514;
          // string_replace_0_2 replaces occurrences of its first term argument in the string with
          // its second. Here the string is the converted z_512, and both arguments are const6,
          // since k_514 was just set to it. A null result fails invoke.
          term = string_replace_0_2.instance.invoke(context, n_514, k_514, editor_2.const6);
          if (term == null)
          {
            return null;
          }
          // c_521 is the first of the two pieces that make up b_513.
          c_521 = term;
          term = e_521;
          if (d_513.value == null)
          {
            return null;
          }
          // d_513 must be bound here, or invoke fails. It supplies the second piece of b_513.
          term = d_513.value;
          {
            // The same conversion order applies to d_513. If d_513 held a real such as 1.5,
            // concat_strings_0_0, is_string_0_0 and int_to_string_0_0 would all fail and
            // real_to_string_0_0 would produce its text.
            IStrategoTerm tmpTerm1429 = term;
            term = concat_strings_0_0.instance.invoke(context, term);
            if (term == null)
            {
              term = is_string_0_0.instance.invoke(context, tmpTerm1429);
            }
            if (term == null)
            {
              term = int_to_string_0_0.instance.invoke(context, tmpTerm1429);
            }
            if (term == null)
            {
              term = real_to_string_0_0.instance.invoke(context, tmpTerm1429);
            }
            if (term == null)
            {
              IStrategoTerm o_514 = null;
              IStrategoTerm p_514 = null;
              IStrategoTerm r_514 = null;
              o_514 = tmpTerm1429;
              // The frame names are fetched only for a d_513 value that none of the four
              // conversions accepted, and the original value is passed on for the report.
              term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", tmpTerm1429, Term.NO_STRATEGIES, Term.NO_TERMS);
              if (term == null)
              {
                return null;
              }
              if (term.getTermType() != IStrategoTerm.LIST)
              {
                return null;
              }
              if (((IStrategoList)term).isEmpty())
              {
                return null;
              }
              p_514 = ((IStrategoList)term).tail();
              r_514 = p_514;
              term = report_failure_0_2.instance.invoke(context, r_514, editor_2.const384, o_514);
              if (term == null)
              {
                return null;
              }
            }
          }
          u_514 = term;
          s_514 = editor_2.const6;
          v_514 = u_514;
          // In the d_513 string, occurrences of const6 are replaced with const404, and the result
          // is the second piece of b_513.
          term = string_replace_0_2.instance.invoke(context, v_514, s_514, editor_2.const404);
          if (term == null)
          {
            return null;
          }
          // The list [c_521, replaced d_513 | constCons72] is built, and concat_strings_0_0 joins
          // its elements in order. If it cannot join the list, it returns null and invoke fails.
          term = termFactory.makeListCons(c_521, termFactory.makeListCons(term, (IStrategoList) editor_2.constCons72));
          term = concat_strings_0_0.instance.invoke(context, term);
          if (term == null)
          {
            return null;
          }
          // The joined string is re-annotated with the checked annotation list constNil0 before
          // binding, so the bound value carries exactly those annotations.
          term = termFactory.annotateTerm(term, Term.checkListAnnos(termFactory, editor_2.constNil0));
          // b_513 follows the bind-or-match rule. An unbound slot takes the string. A bound one is
          // compared by identity first and then with match(), and a mismatch returns null. For
          // example, a b_513 left holding a different string from an earlier call makes invoke
          // fail here.
          if (b_513.value == null)
          {
            b_513.value = term;
          }
          else
          {
            if (!(b_513.value == term) && !(b_513.value.match(term)))
            {
              return null;
            }
          }
          if (b_513.value == null)
          {
            return null;
          }
          // b_513 is reread rather than using term. When the slot was already bound, the stored
          // value, which match() has just found equal, is what feeds k_513.
          term = b_513.value;
          {
            // The b_513 string is normally already a string. concat_strings_0_0 fails on a
            // non-list, so is_string_0_0 usually returns it unchanged.
            IStrategoTerm tmpTerm1441 = term;
            term = concat_strings_0_0.instance.invoke(context, term);
            if (term == null)
            {
              term = is_string_0_0.instance.invoke(context, tmpTerm1441);
            }
            if (term == null)
            {
              term = int_to_string_0_0.instance.invoke(context, tmpTerm1441);
            }
            if (term == null)
            {
              term = real_to_string_0_0.instance.invoke(context, tmpTerm1441);
            }
            if (term == null)
            {
              IStrategoTerm w_514 = null;
              IStrategoTerm x_514 = null;
              IStrategoTerm a_515 = null;
              w_514 = tmpTerm1441;
              term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", tmpTerm1441, Term.NO_STRATEGIES, Term.NO_TERMS);
              if (term == null)
              {
                return null;
              }
              if (term.getTermType() != IStrategoTerm.LIST)
              {
                return null;
              }
              if (((IStrategoList)term).isEmpty())
              {
                return null;
              }
              x_514 = ((IStrategoList)term).tail();
              a_515 = x_514;
              term = report_failure_0_2.instance.invoke(context, a_515, editor_2.const384, w_514);
              if (term == null)
              {
                return null;
              }
            }
          }
          e_515 = term;
          b_515 = editor_2.const6;
          f_515 = e_515;
          // Occurrences of const6 in the b_513 string are replaced with const406, and the result
          // is the only variable piece of k_513.
          term = string_replace_0_2.instance.invoke(context, f_515, b_515, editor_2.const406);
          if (term == null)
          {
            return null;
          }
          // The list [const408, replaced b_513 | constCons73] is joined, so in the built k_513
          // const408 comes before the b_513 text.
          term = termFactory.makeListCons(editor_2.const408, termFactory.makeListCons(term, (IStrategoList) editor_2.constCons73));
          term = concat_strings_0_0.instance.invoke(context, term);
          if (term == null)
          {
            return null;
          }
          term = termFactory.annotateTerm(term, Term.checkListAnnos(termFactory, editor_2.constNil0));
          // k_513 is bound here in the build branch, while the other branch gives it const2. Stage
          // eight later converts whichever value it holds into o_522.
          if (k_513.value == null)
          {
            k_513.value = term;
          }
          else
          {
            if (!(k_513.value == term) && !(k_513.value.match(term)))
            {
              return null;
            }
          }
          // o_521 keeps the k_513 string while m_521 is computed from j_513, and the current term
          // is reset to it afterwards.
          o_521 = term;
          // j_513 must be bound, or invoke fails. Its string, with const350 replacing const6,
          // becomes m_521.
          if (j_513.value == null)
          {
            return null;
          }
          term = j_513.value;
          {
            // This is the first of the five conversions of j_513 in this method, and each of them
            // repeats the full four-step order.
            IStrategoTerm tmpTerm1453 = term;
            term = concat_strings_0_0.instance.invoke(context, term);
            if (term == null)
            {
              term = is_string_0_0.instance.invoke(context, tmpTerm1453);
            }
            if (term == null)
            {
              term = int_to_string_0_0.instance.invoke(context, tmpTerm1453);
            }
            if (term == null)
            {
              term = real_to_string_0_0.instance.invoke(context, tmpTerm1453);
            }
            if (term == null)
            {
              IStrategoTerm g_515 = null;
              IStrategoTerm h_515 = null;
              IStrategoTerm j_515 = null;
              g_515 = tmpTerm1453;
              // j_513 reaches the stack-frame report only when it is neither a list of strings, a
              // string, an integer nor a real.
              term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", tmpTerm1453, Term.NO_STRATEGIES, Term.NO_TERMS);
              if (term == null)
              {
                return null;
              }
              if (term.getTermType() != IStrategoTerm.LIST)
              {
                return null;
              }
              if (((IStrategoList)term).isEmpty())
              {
                return null;
              }
              h_515 = ((IStrategoList)term).tail();
              j_515 = h_515;
              term = report_failure_0_2.instance.invoke(context, j_515, editor_2.const384, g_515);
              if (term == null)
              {
                return null;
              }
            }
          }
          m_515 = term;
          k_515 = editor_2.const6;
          o_515 = m_515;
          // Occurrences of const6 in the converted j_513 are replaced with const350, and a null
          // from string_replace_0_2 fails invoke.
          term = string_replace_0_2.instance.invoke(context, o_515, k_515, editor_2.const350);
          if (term == null)
          {
            return null;
          }
          // m_521 is held for the l_513 list. The current term is reset to o_521 before b_513 is
          // read for the second time.
          m_521 = term;
          term = o_521;
          if (b_513.value == null)
          {
            return null;
          }
          term = b_513.value;
          {
            // The second conversion of b_513 goes through the same order, and its result is kept
            // in v_515.
            IStrategoTerm tmpTerm1465 = term;
            term = concat_strings_0_0.instance.invoke(context, term);
            if (term == null)
            {
              term = is_string_0_0.instance.invoke(context, tmpTerm1465);
            }
            if (term == null)
            {
              term = int_to_string_0_0.instance.invoke(context, tmpTerm1465);
            }
            if (term == null)
            {
              term = real_to_string_0_0.instance.invoke(context, tmpTerm1465);
            }
            if (term == null)
            {
              IStrategoTerm p_515 = null;
              IStrategoTerm q_515 = null;
              IStrategoTerm s_515 = null;
              p_515 = tmpTerm1465;
              term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", tmpTerm1465, Term.NO_STRATEGIES, Term.NO_TERMS);
              if (term == null)
              {
                return null;
              }
              if (term.getTermType() != IStrategoTerm.LIST)
              {
                return null;
              }
              if (((IStrategoList)term).isEmpty())
              {
                return null;
              }
              q_515 = ((IStrategoList)term).tail();
              s_515 = q_515;
              term = report_failure_0_2.instance.invoke(context, s_515, editor_2.const384, p_515);
              if (term == null)
              {
                return null;
              }
            }
          }
          v_515 = term;
          t_515 = editor_2.const6;
          w_515 = v_515;
          // This time const190 replaces const6 in the b_513 string, and the result is the last
          // variable piece of l_513.
          term = string_replace_0_2.instance.invoke(context, w_515, t_515, editor_2.const190);
          if (term == null)
          {
            return null;
          }
          // The list [const411, m_521, const410, replaced b_513 | constCons74] is joined in that
          // order, so in l_513 the j_513 text comes before the b_513 text.
          term = termFactory.makeListCons(editor_2.const411, termFactory.makeListCons(m_521, termFactory.makeListCons(editor_2.const410, termFactory.makeListCons(term, (IStrategoList) editor_2.constCons74))));
          term = concat_strings_0_0.instance.invoke(context, term);
          if (term == null)
          {
            return null;
          }
          // The annotation step mirrors the one for b_513 and k_513: the joined string is
          // re-annotated with constNil0 before the bind.
          term = termFactory.annotateTerm(term, Term.checkListAnnos(termFactory, editor_2.constNil0));
          // l_513 follows bind-or-match. Stage nine later converts whatever it holds, using
          // const283 as the replacement.
          if (l_513.value == null)
          {
            l_513.value = term;
          }
          else
          {
            if (!(l_513.value == term) && !(l_513.value.match(term)))
            {
              return null;
            }
          }
          // w_521 keeps the l_513 string as the current term. x_521 and y_521 further down are
          // copies of the same value, made before the next two inputs are read.
          w_521 = term;
          // d_513 is read a second time, now with const313 as the replacement, and the result
          // becomes s_521, the first variable piece of n_513.
          if (d_513.value == null)
          {
            return null;
          }
          term = d_513.value;
          {
            IStrategoTerm tmpTerm1477 = term;
            term = concat_strings_0_0.instance.invoke(context, term);
            if (term == null)
            {
              term = is_string_0_0.instance.invoke(context, tmpTerm1477);
            }
            if (term == null)
            {
              term = int_to_string_0_0.instance.invoke(context, tmpTerm1477);
            }
            if (term == null)
            {
              term = real_to_string_0_0.instance.invoke(context, tmpTerm1477);
            }
            if (term == null)
            {
              IStrategoTerm x_515 = null;
              IStrategoTerm y_515 = null;
              IStrategoTerm b_516 = null;
              x_515 = tmpTerm1477;
              term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", tmpTerm1477, Term.NO_STRATEGIES, Term.NO_TERMS);
              if (term == null)
              {
                return null;
              }
              if (term.getTermType() != IStrategoTerm.LIST)
              {
                return null;
              }
              if (((IStrategoList)term).isEmpty())
              {
                return null;
              }
              y_515 = ((IStrategoList)term).tail();
              b_516 = y_515;
              term = report_failure_0_2.instance.invoke(context, b_516, editor_2.const384, x_515);
              if (term == null)
              {
                return null;
              }
            }
          }
          e_516 = term;
          c_516 = editor_2.const6;
          f_516 = e_516;
          // string_replace_0_2 replaces const6 with const313 in the d_513 text. Stage one after l1
          // repeats exactly this call into c_522.
          term = string_replace_0_2.instance.invoke(context, f_516, c_516, editor_2.const313);
          if (term == null)
          {
            return null;
          }
          s_521 = term;
          term = w_521;
          x_521 = w_521;
          if (j_513.value == null)
          {
            return null;
          }
          // j_513 is converted again, this time with const190, giving t_521. Stage two after l1
          // uses the same input and constant for d_522.
          term = j_513.value;
          {
            IStrategoTerm tmpTerm1489 = term;
            term = concat_strings_0_0.instance.invoke(context, term);
            if (term == null)
            {
              term = is_string_0_0.instance.invoke(context, tmpTerm1489);
            }
            if (term == null)
            {
              term = int_to_string_0_0.instance.invoke(context, tmpTerm1489);
            }
            if (term == null)
            {
              term = real_to_string_0_0.instance.invoke(context, tmpTerm1489);
            }
            if (term == null)
            {
              IStrategoTerm g_516 = null;
              IStrategoTerm h_516 = null;
              IStrategoTerm j_516 = null;
              g_516 = tmpTerm1489;
              term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", tmpTerm1489, Term.NO_STRATEGIES, Term.NO_TERMS);
              if (term == null)
              {
                return null;
              }
              if (term.getTermType() != IStrategoTerm.LIST)
              {
                return null;
              }
              if (((IStrategoList)term).isEmpty())
              {
                return null;
              }
              h_516 = ((IStrategoList)term).tail();
              j_516 = h_516;
              term = report_failure_0_2.instance.invoke(context, j_516, editor_2.const384, g_516);
              if (term == null)
              {
                return null;
              }
            }
          }
          m_516 = term;
          k_516 = editor_2.const6;
          n_516 = m_516;
          // A null from this replacement fails invoke before any piece of n_513 is bound.
          term = string_replace_0_2.instance.invoke(context, n_516, k_516, editor_2.const190);
          if (term == null)
          {
            return null;
          }
          t_521 = term;
          term = x_521;
          y_521 = x_521;
          // e_513 must be bound here, or invoke fails. With const412 as the replacement it gives
          // u_521.
          if (e_513.value == null)
          {
            return null;
          }
          term = e_513.value;
          {
            IStrategoTerm tmpTerm1501 = term;
            term = concat_strings_0_0.instance.invoke(context, term);
            if (term == null)
            {
              term = is_string_0_0.instance.invoke(context, tmpTerm1501);
            }
            if (term == null)
            {
              term = int_to_string_0_0.instance.invoke(context, tmpTerm1501);
            }
            if (term == null)
            {
              term = real_to_string_0_0.instance.invoke(context, tmpTerm1501);
            }
            if (term == null)
            {
              IStrategoTerm o_516 = null;
              IStrategoTerm p_516 = null;
              IStrategoTerm s_516 = null;
              o_516 = tmpTerm1501;
              term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", tmpTerm1501, Term.NO_STRATEGIES, Term.NO_TERMS);
              if (term == null)
              {
                return null;
              }
              if (term.getTermType() != IStrategoTerm.LIST)
              {
                return null;
              }
              if (((IStrategoList)term).isEmpty())
              {
                return null;
              }
              p_516 = ((IStrategoList)term).tail();
              s_516 = p_516;
              term = report_failure_0_2.instance.invoke(context, s_516, editor_2.const384, o_516);
              if (term == null)
              {
                return null;
              }
            }
          }
          v_516 = term;
          t_516 = editor_2.const6;
          w_516 = v_516;
          // The e_513 text with const412 in place of const6 becomes u_521. Stage three later
          // builds e_522 the same way.
          term = string_replace_0_2.instance.invoke(context, w_516, t_516, editor_2.const412);
          if (term == null)
          {
            return null;
          }
          u_521 = term;
          term = y_521;
          if (b_513.value == null)
          {
            return null;
          }
          // b_513 is read a third time, with const174 as the replacement, giving the last piece of
          // n_513.
          term = b_513.value;
          {
            IStrategoTerm tmpTerm1513 = term;
            term = concat_strings_0_0.instance.invoke(context, term);
            if (term == null)
            {
              term = is_string_0_0.instance.invoke(context, tmpTerm1513);
            }
            if (term == null)
            {
              term = int_to_string_0_0.instance.invoke(context, tmpTerm1513);
            }
            if (term == null)
            {
              term = real_to_string_0_0.instance.invoke(context, tmpTerm1513);
            }
            if (term == null)
            {
              IStrategoTerm x_516 = null;
              IStrategoTerm y_516 = null;
              IStrategoTerm a_517 = null;
              x_516 = tmpTerm1513;
              term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", tmpTerm1513, Term.NO_STRATEGIES, Term.NO_TERMS);
              if (term == null)
              {
                return null;
              }
              if (term.getTermType() != IStrategoTerm.LIST)
              {
                return null;
              }
              if (((IStrategoList)term).isEmpty())
              {
                return null;
              }
              y_516 = ((IStrategoList)term).tail();
              a_517 = y_516;
              term = report_failure_0_2.instance.invoke(context, a_517, editor_2.const384, x_516);
              if (term == null)
              {
                return null;
              }
            }
          }
          d_517 = term;
          b_517 = editor_2.const6;
          e_517 = d_517;
          // After this replacement all four variable pieces of n_513 are ready: s_521, t_521,
          // u_521 and the result in term.
          term = string_replace_0_2.instance.invoke(context, e_517, b_517, editor_2.const174);
          if (term == null)
          {
            return null;
          }
          // n_513 is the join of [const415, s_521, const414, t_521, const394, u_521, const408,
          // replaced b_513 | constCons75]. There are eight pieces before the constant tail, four
          // of them derived from inputs.
          term = termFactory.makeListCons(editor_2.const415, termFactory.makeListCons(s_521, termFactory.makeListCons(editor_2.const414, termFactory.makeListCons(t_521, termFactory.makeListCons(editor_2.const394, termFactory.makeListCons(u_521, termFactory.makeListCons(editor_2.const408, termFactory.makeListCons(term, (IStrategoList) editor_2.constCons75))))))));
          term = concat_strings_0_0.instance.invoke(context, term);
          if (term == null)
          {
            return null;
          }
          // The annotation is set to constNil0 here too, so n_513 and the later a_522 and i_522
          // values carry the same annotation list.
          term = termFactory.annotateTerm(term, Term.checkListAnnos(termFactory, editor_2.constNil0));
          // n_513 follows bind-or-match. The string left in term also becomes the value given to
          // b_522 and f_522 after the block.
          if (n_513.value == null)
          {
            n_513.value = term;
          }
          else
          {
            if (!(n_513.value == term) && !(n_513.value.match(term)))
            {
              return null;
            }
          }
          // break l1 skips the const2 bindings. The annotated n_513 string stays in term for b_522
          // and f_522.
          break l1;
        }
      }
      // Fallback bindings when the annotation is absent
      term = editor_2.const2;
      if (k_513.value == null)
      {
        k_513.value = term;
      }
      else
      {
        if (!(k_513.value == term) && !(k_513.value.match(term)))
        {
          return null;
        }
      }
      // l_513 likewise becomes const2, so stage nine later converts const2 instead of a built
      // string.
      term = editor_2.const2;
      if (l_513.value == null)
      {
        l_513.value = term;
      }
      else
      {
        if (!(l_513.value == term) && !(l_513.value.match(term)))
        {
          return null;
        }
      }
      // n_513 is bound last, which leaves const2 in term as the value that b_522 and f_522 receive
      // after the block.
      term = editor_2.const2;
      if (n_513.value == null)
      {
        n_513.value = term;
      }
      else
      {
        if (!(n_513.value == term) && !(n_513.value.match(term)))
        {
          return null;
        }
      }
    }
    // Both branches meet here with term holding the n_513 value, and b_522 and f_522 each bind or
    // match it. f_522 starts the chain of gate copies, and b_522 is only tested for being bound
    // before o_513 is set.
    if (b_522.value == null)
    {
      b_522.value = term;
    }
    else
    {
      if (!(b_522.value == term) && !(b_522.value.match(term)))
      {
        return null;
      }
    }
    if (f_522.value == null)
    {
      f_522.value = term;
    }
    else
    {
      if (!(f_522.value == term) && !(f_522.value.match(term)))
      {
        return null;
      }
    }
    // From here on each stage is nested inside the previous one. An unbound slot at any level
    // skips all later stages and ends at the final return null, while a failed call or mismatch
    // returns null at once. Stage one converts d_513 again.
    if (d_513.value != null)
    {
      term = d_513.value;
      {
        // This is the same four-way conversion as in l1. Here its result is bound to l_517 instead
        // of being kept in a local.
        IStrategoTerm tmpTerm1525 = term;
        term = concat_strings_0_0.instance.invoke(context, term);
        if (term == null)
        {
          term = is_string_0_0.instance.invoke(context, tmpTerm1525);
        }
        if (term == null)
        {
          term = int_to_string_0_0.instance.invoke(context, tmpTerm1525);
        }
        if (term == null)
        {
          term = real_to_string_0_0.instance.invoke(context, tmpTerm1525);
        }
        if (term == null)
        {
          IStrategoTerm f_517 = null;
          IStrategoTerm g_517 = null;
          IStrategoTerm i_517 = null;
          f_517 = tmpTerm1525;
          // As in l1, frame names are fetched only when d_513 is none of the four accepted forms.
          term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", tmpTerm1525, Term.NO_STRATEGIES, Term.NO_TERMS);
          if (term == null)
          {
            return null;
          }
          if (term.getTermType() != IStrategoTerm.LIST)
          {
            return null;
          }
          if (((IStrategoList)term).isEmpty())
          {
            return null;
          }
          g_517 = ((IStrategoList)term).tail();
          i_517 = g_517;
          term = report_failure_0_2.instance.invoke(context, i_517, editor_2.const384, f_517);
          if (term == null)
          {
            return null;
          }
        }
      }
      // l_517 binds the converted d_513. Because it is a field, a value left from an earlier call
      // must match the new one.
      if (l_517.value == null)
      {
        l_517.value = term;
      }
      else
      {
        if (!(l_517.value == term) && !(l_517.value.match(term)))
        {
          return null;
        }
      }
      // j_517 takes const6, the first term argument of this stage's replacement.
      term = editor_2.const6;
      if (j_517.value == null)
      {
        j_517.value = term;
      }
      else
      {
        if (!(j_517.value == term) && !(j_517.value.match(term)))
        {
          return null;
        }
      }
      // l_517 is copied into m_517, which is the string handed to string_replace_0_2. The stage
      // reads all three of its arguments from slots rather than locals.
      if (l_517.value != null)
      {
        term = l_517.value;
        if (m_517.value == null)
        {
          m_517.value = term;
        }
        else
        {
          if (!(m_517.value == term) && !(m_517.value.match(term)))
          {
            return null;
          }
        }
        // k_517 is const313, the same replacement used for s_521 in the build branch. When that
        // branch ran, c_522 is computed from the same d_513 value and constants.
        term = editor_2.const313;
        if (k_517.value == null)
        {
          k_517.value = term;
        }
        else
        {
          if (!(k_517.value == term) && !(k_517.value.match(term)))
          {
            return null;
          }
        }
        if (m_517.value != null)
        {
          // string_replace_0_2 runs on m_517 with j_517 and k_517. A null result returns null
          // straight away, and otherwise the string is bound to c_522.
          term = string_replace_0_2.instance.invoke(context, m_517.value, j_517.value, k_517.value);
          if (term == null)
          {
            return null;
          }
          else
          {
            if (c_522.value == null)
            {
              c_522.value = term;
            }
            else
            {
              if (!(c_522.value == term) && !(c_522.value.match(term)))
              {
                return null;
              }
            }
          }
          // f_522 is copied into g_522. Only a bound g_522 lets stage two run.
          if (f_522.value != null)
          {
            term = f_522.value;
            if (g_522.value == null)
            {
              g_522.value = term;
            }
            else
            {
              if (!(g_522.value == term) && !(g_522.value.match(term)))
              {
                return null;
              }
            }
            // Stage two converts j_513 once more. If it is unbound, every later stage is skipped
            // and invoke returns null.
            if (j_513.value != null)
            {
              term = j_513.value;
              {
                IStrategoTerm tmpTerm1537 = term;
                term = concat_strings_0_0.instance.invoke(context, term);
                if (term == null)
                {
                  term = is_string_0_0.instance.invoke(context, tmpTerm1537);
                }
                if (term == null)
                {
                  term = int_to_string_0_0.instance.invoke(context, tmpTerm1537);
                }
                if (term == null)
                {
                  term = real_to_string_0_0.instance.invoke(context, tmpTerm1537);
                }
                if (term == null)
                {
                  IStrategoTerm n_517 = null;
                  IStrategoTerm o_517 = null;
                  IStrategoTerm r_517 = null;
                  n_517 = tmpTerm1537;
                  term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", tmpTerm1537, Term.NO_STRATEGIES, Term.NO_TERMS);
                  if (term == null)
                  {
                    return null;
                  }
                  if (term.getTermType() != IStrategoTerm.LIST)
                  {
                    return null;
                  }
                  if (((IStrategoList)term).isEmpty())
                  {
                    return null;
                  }
                  o_517 = ((IStrategoList)term).tail();
                  r_517 = o_517;
                  term = report_failure_0_2.instance.invoke(context, r_517, editor_2.const384, n_517);
                  if (term == null)
                  {
                    return null;
                  }
                }
              }
              // u_517 binds the converted j_513, and the match rule applies if it was already
              // bound.
              if (u_517.value == null)
              {
                u_517.value = term;
              }
              else
              {
                if (!(u_517.value == term) && !(u_517.value.match(term)))
                {
                  return null;
                }
              }
              // s_517 takes const6, the first argument of the stage-two replacement.
              term = editor_2.const6;
              if (s_517.value == null)
              {
                s_517.value = term;
              }
              else
              {
                if (!(s_517.value == term) && !(s_517.value.match(term)))
                {
                  return null;
                }
              }
              if (u_517.value != null)
              {
                term = u_517.value;
                if (v_517.value == null)
                {
                  v_517.value = term;
                }
                else
                {
                  if (!(v_517.value == term) && !(v_517.value.match(term)))
                  {
                    return null;
                  }
                }
                // t_517 is const190, so d_522 corresponds to t_521 from the build branch when the
                // j_513 value is the same.
                term = editor_2.const190;
                if (t_517.value == null)
                {
                  t_517.value = term;
                }
                else
                {
                  if (!(t_517.value == term) && !(t_517.value.match(term)))
                  {
                    return null;
                  }
                }
                if (v_517.value != null)
                {
                  // The result of replacing within v_517, using s_517 and t_517, is bound to
                  // d_522.
                  term = string_replace_0_2.instance.invoke(context, v_517.value, s_517.value, t_517.value);
                  if (term == null)
                  {
                    return null;
                  }
                  else
                  {
                    if (d_522.value == null)
                    {
                      d_522.value = term;
                    }
                    else
                    {
                      if (!(d_522.value == term) && !(d_522.value.match(term)))
                      {
                        return null;
                      }
                    }
                  }
                  // g_522 is copied into h_522, which gates stage three.
                  if (g_522.value != null)
                  {
                    term = g_522.value;
                    if (h_522.value == null)
                    {
                      h_522.value = term;
                    }
                    else
                    {
                      if (!(h_522.value == term) && !(h_522.value.match(term)))
                      {
                        return null;
                      }
                    }
                    // Stage three converts e_513. If it is unbound, this stage and all later ones
                    // are skipped.
                    if (e_513.value != null)
                    {
                      term = e_513.value;
                      {
                        IStrategoTerm tmpTerm1549 = term;
                        term = concat_strings_0_0.instance.invoke(context, term);
                        if (term == null)
                        {
                          term = is_string_0_0.instance.invoke(context, tmpTerm1549);
                        }
                        if (term == null)
                        {
                          term = int_to_string_0_0.instance.invoke(context, tmpTerm1549);
                        }
                        if (term == null)
                        {
                          term = real_to_string_0_0.instance.invoke(context, tmpTerm1549);
                        }
                        if (term == null)
                        {
                          IStrategoTerm w_517 = null;
                          IStrategoTerm x_517 = null;
                          IStrategoTerm z_517 = null;
                          w_517 = tmpTerm1549;
                          term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", tmpTerm1549, Term.NO_STRATEGIES, Term.NO_TERMS);
                          if (term == null)
                          {
                            return null;
                          }
                          if (term.getTermType() != IStrategoTerm.LIST)
                          {
                            return null;
                          }
                          if (((IStrategoList)term).isEmpty())
                          {
                            return null;
                          }
                          x_517 = ((IStrategoList)term).tail();
                          z_517 = x_517;
                          term = report_failure_0_2.instance.invoke(context, z_517, editor_2.const384, w_517);
                          if (term == null)
                          {
                            return null;
                          }
                        }
                      }
                      // c_518 binds the converted e_513.
                      if (c_518.value == null)
                      {
                        c_518.value = term;
                      }
                      else
                      {
                        if (!(c_518.value == term) && !(c_518.value.match(term)))
                        {
                          return null;
                        }
                      }
                      term = editor_2.const6;
                      if (a_518.value == null)
                      {
                        a_518.value = term;
                      }
                      else
                      {
                        if (!(a_518.value == term) && !(a_518.value.match(term)))
                        {
                          return null;
                        }
                      }
                      if (c_518.value != null)
                      {
                        term = c_518.value;
                        if (d_518.value == null)
                        {
                          d_518.value = term;
                        }
                        else
                        {
                          if (!(d_518.value == term) && !(d_518.value.match(term)))
                          {
                            return null;
                          }
                        }
                        // b_518 is const412, the same replacement used for u_521 in the build
                        // branch.
                        term = editor_2.const412;
                        if (b_518.value == null)
                        {
                          b_518.value = term;
                        }
                        else
                        {
                          if (!(b_518.value == term) && !(b_518.value.match(term)))
                          {
                            return null;
                          }
                        }
                        if (d_518.value != null)
                        {
                          // The replacement on d_518, using a_518 and b_518, gives e_522, the
                          // third result needed for a_522.
                          term = string_replace_0_2.instance.invoke(context, d_518.value, a_518.value, b_518.value);
                          if (term == null)
                          {
                            return null;
                          }
                          else
                          {
                            if (e_522.value == null)
                            {
                              e_522.value = term;
                            }
                            else
                            {
                              if (!(e_522.value == term) && !(e_522.value.match(term)))
                              {
                                return null;
                              }
                            }
                          }
                          if (h_522.value != null)
                          {
                            term = h_522.value;
                            // All three stage results must be bound before the list is built. If
                            // any is unbound, control drops through to return null.
                            if (c_522.value != null && d_522.value != null && e_522.value != null)
                            {
                              // a_522 is the join of [const416, c_522, const414, d_522, const394,
                              // e_522 | constCons23]. It uses the same separators between its
                              // first six elements as n_513, but starts with const416 instead of
                              // const415.
                              term = termFactory.makeListCons(editor_2.const416, termFactory.makeListCons(c_522.value, termFactory.makeListCons(editor_2.const414, termFactory.makeListCons(d_522.value, termFactory.makeListCons(editor_2.const394, termFactory.makeListCons(e_522.value, (IStrategoList) editor_2.constCons23))))));
                              term = concat_strings_0_0.instance.invoke(context, term);
                              if (term == null)
                              {
                                return null;
                              }
                              else
                              {
                                // a_522 binds the unannotated join. A value left over from an
                                // earlier call must match it.
                                if (a_522.value == null)
                                {
                                  a_522.value = term;
                                }
                                else
                                {
                                  if (!(a_522.value == term) && !(a_522.value.match(term)))
                                  {
                                    return null;
                                  }
                                }
                                // b_522 is only tested for being bound here, and term is set to
                                // its value before being replaced by the annotated a_522.
                                if (b_522.value != null)
                                {
                                  term = b_522.value;
                                  if (a_522.value != null)
                                  {
                                    // The annotated copy of a_522 is stored in three slots: o_513
                                    // for stage ten's const400 branch, j_522 as the gate for the
                                    // final annotation, and r_522 as the gate for stage four.
                                    term = termFactory.annotateTerm(a_522.value, Term.checkListAnnos(termFactory, editor_2.constNil0));
                                    if (o_513.value == null)
                                    {
                                      o_513.value = term;
                                    }
                                    else
                                    {
                                      if (!(o_513.value == term) && !(o_513.value.match(term)))
                                      {
                                        return null;
                                      }
                                    }
                                    if (j_522.value == null)
                                    {
                                      j_522.value = term;
                                    }
                                    else
                                    {
                                      if (!(j_522.value == term) && !(j_522.value.match(term)))
                                      {
                                        return null;
                                      }
                                    }
                                    if (r_522.value == null)
                                    {
                                      r_522.value = term;
                                    }
                                    else
                                    {
                                      if (!(r_522.value == term) && !(r_522.value.match(term)))
                                      {
                                        return null;
                                      }
                                    }
                                    // Stage four converts f_513, which no earlier step reads, and
                                    // an unbound f_513 ends the chain.
                                    if (f_513.value != null)
                                    {
                                      term = f_513.value;
                                      {
                                        IStrategoTerm tmpTerm1561 = term;
                                        term = concat_strings_0_0.instance.invoke(context, term);
                                        if (term == null)
                                        {
                                          term = is_string_0_0.instance.invoke(context, tmpTerm1561);
                                        }
                                        if (term == null)
                                        {
                                          term = int_to_string_0_0.instance.invoke(context, tmpTerm1561);
                                        }
                                        if (term == null)
                                        {
                                          term = real_to_string_0_0.instance.invoke(context, tmpTerm1561);
                                        }
                                        if (term == null)
                                        {
                                          IStrategoTerm e_518 = null;
                                          IStrategoTerm f_518 = null;
                                          IStrategoTerm h_518 = null;
                                          e_518 = tmpTerm1561;
                                          term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", tmpTerm1561, Term.NO_STRATEGIES, Term.NO_TERMS);
                                          if (term == null)
                                          {
                                            return null;
                                          }
                                          if (term.getTermType() != IStrategoTerm.LIST)
                                          {
                                            return null;
                                          }
                                          if (((IStrategoList)term).isEmpty())
                                          {
                                            return null;
                                          }
                                          f_518 = ((IStrategoList)term).tail();
                                          h_518 = f_518;
                                          term = report_failure_0_2.instance.invoke(context, h_518, editor_2.const384, e_518);
                                          if (term == null)
                                          {
                                            return null;
                                          }
                                        }
                                      }
                                      // k_518 binds the converted f_513, and i_518 then takes
                                      // const6.
                                      if (k_518.value == null)
                                      {
                                        k_518.value = term;
                                      }
                                      else
                                      {
                                        if (!(k_518.value == term) && !(k_518.value.match(term)))
                                        {
                                          return null;
                                        }
                                      }
                                      term = editor_2.const6;
                                      if (i_518.value == null)
                                      {
                                        i_518.value = term;
                                      }
                                      else
                                      {
                                        if (!(i_518.value == term) && !(i_518.value.match(term)))
                                        {
                                          return null;
                                        }
                                      }
                                      if (k_518.value != null)
                                      {
                                        term = k_518.value;
                                        if (l_518.value == null)
                                        {
                                          l_518.value = term;
                                        }
                                        else
                                        {
                                          if (!(l_518.value == term) && !(l_518.value.match(term)))
                                          {
                                            return null;
                                          }
                                        }
                                        // j_518 is const326, the replacement that stage seven also
                                        // uses on j_513.
                                        term = editor_2.const326;
                                        if (j_518.value == null)
                                        {
                                          j_518.value = term;
                                        }
                                        else
                                        {
                                          if (!(j_518.value == term) && !(j_518.value.match(term)))
                                          {
                                            return null;
                                          }
                                        }
                                        if (l_518.value != null)
                                        {
                                          // The replacement on l_518 gives k_522, the first of the
                                          // seven results in the final string.
                                          term = string_replace_0_2.instance.invoke(context, l_518.value, i_518.value, j_518.value);
                                          if (term == null)
                                          {
                                            return null;
                                          }
                                          else
                                          {
                                            if (k_522.value == null)
                                            {
                                              k_522.value = term;
                                            }
                                            else
                                            {
                                              if (!(k_522.value == term) && !(k_522.value.match(term)))
                                              {
                                                return null;
                                              }
                                            }
                                          }
                                          // r_522 is copied into s_522, which gates stage five.
                                          if (r_522.value != null)
                                          {
                                            term = r_522.value;
                                            if (s_522.value == null)
                                            {
                                              s_522.value = term;
                                            }
                                            else
                                            {
                                              if (!(s_522.value == term) && !(s_522.value.match(term)))
                                              {
                                                return null;
                                              }
                                            }
                                            // Stage five converts j_513 again, this time paired
                                            // with const393, to produce l_522.
                                            if (j_513.value != null)
                                            {
                                              term = j_513.value;
                                              {
                                                IStrategoTerm tmpTerm1573 = term;
                                                term = concat_strings_0_0.instance.invoke(context, term);
                                                if (term == null)
                                                {
                                                  term = is_string_0_0.instance.invoke(context, tmpTerm1573);
                                                }
                                                if (term == null)
                                                {
                                                  term = int_to_string_0_0.instance.invoke(context, tmpTerm1573);
                                                }
                                                if (term == null)
                                                {
                                                  term = real_to_string_0_0.instance.invoke(context, tmpTerm1573);
                                                }
                                                if (term == null)
                                                {
                                                  IStrategoTerm m_518 = null;
                                                  IStrategoTerm n_518 = null;
                                                  IStrategoTerm p_518 = null;
                                                  m_518 = tmpTerm1573;
                                                  term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", tmpTerm1573, Term.NO_STRATEGIES, Term.NO_TERMS);
                                                  if (term == null)
                                                  {
                                                    return null;
                                                  }
                                                  if (term.getTermType() != IStrategoTerm.LIST)
                                                  {
                                                    return null;
                                                  }
                                                  if (((IStrategoList)term).isEmpty())
                                                  {
                                                    return null;
                                                  }
                                                  n_518 = ((IStrategoList)term).tail();
                                                  p_518 = n_518;
                                                  term = report_failure_0_2.instance.invoke(context, p_518, editor_2.const384, m_518);
                                                  if (term == null)
                                                  {
                                                    return null;
                                                  }
                                                }
                                              }
                                              // s_518 binds this fresh conversion of j_513. It is
                                              // a separate slot from u_517 and k_519, even though
                                              // all three convert the same input.
                                              if (s_518.value == null)
                                              {
                                                s_518.value = term;
                                              }
                                              else
                                              {
                                                if (!(s_518.value == term) && !(s_518.value.match(term)))
                                                {
                                                  return null;
                                                }
                                              }
                                              term = editor_2.const6;
                                              if (q_518.value == null)
                                              {
                                                q_518.value = term;
                                              }
                                              else
                                              {
                                                if (!(q_518.value == term) && !(q_518.value.match(term)))
                                                {
                                                  return null;
                                                }
                                              }
                                              if (s_518.value != null)
                                              {
                                                term = s_518.value;
                                                if (t_518.value == null)
                                                {
                                                  t_518.value = term;
                                                }
                                                else
                                                {
                                                  if (!(t_518.value == term) && !(t_518.value.match(term)))
                                                  {
                                                    return null;
                                                  }
                                                }
                                                // r_518 is const393, the same replacement stage six
                                                // uses for g_513.
                                                term = editor_2.const393;
                                                if (r_518.value == null)
                                                {
                                                  r_518.value = term;
                                                }
                                                else
                                                {
                                                  if (!(r_518.value == term) && !(r_518.value.match(term)))
                                                  {
                                                    return null;
                                                  }
                                                }
                                                if (t_518.value != null)
                                                {
                                                  // The replacement on t_518 gives l_522.
                                                  term = string_replace_0_2.instance.invoke(context, t_518.value, q_518.value, r_518.value);
                                                  if (term == null)
                                                  {
                                                    return null;
                                                  }
                                                  else
                                                  {
                                                    if (l_522.value == null)
                                                    {
                                                      l_522.value = term;
                                                    }
                                                    else
                                                    {
                                                      if (!(l_522.value == term) && !(l_522.value.match(term)))
                                                      {
                                                        return null;
                                                      }
                                                    }
                                                  }
                                                  // s_522 is copied into u_522, which gates stage six.
                                                  if (s_522.value != null)
                                                  {
                                                    term = s_522.value;
                                                    if (u_522.value == null)
                                                    {
                                                      u_522.value = term;
                                                    }
                                                    else
                                                    {
                                                      if (!(u_522.value == term) && !(u_522.value.match(term)))
                                                      {
                                                        return null;
                                                      }
                                                    }
                                                    // Stage six converts g_513, read only here. An
                                                    // unbound g_513 skips stages six to ten.
                                                    if (g_513.value != null)
                                                    {
                                                      term = g_513.value;
                                                      {
                                                        IStrategoTerm tmpTerm1585 = term;
                                                        term = concat_strings_0_0.instance.invoke(context, term);
                                                        if (term == null)
                                                        {
                                                          term = is_string_0_0.instance.invoke(context, tmpTerm1585);
                                                        }
                                                        if (term == null)
                                                        {
                                                          term = int_to_string_0_0.instance.invoke(context, tmpTerm1585);
                                                        }
                                                        if (term == null)
                                                        {
                                                          term = real_to_string_0_0.instance.invoke(context, tmpTerm1585);
                                                        }
                                                        if (term == null)
                                                        {
                                                          IStrategoTerm v_518 = null;
                                                          IStrategoTerm w_518 = null;
                                                          IStrategoTerm y_518 = null;
                                                          v_518 = tmpTerm1585;
                                                          term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", tmpTerm1585, Term.NO_STRATEGIES, Term.NO_TERMS);
                                                          if (term == null)
                                                          {
                                                            return null;
                                                          }
                                                          if (term.getTermType() != IStrategoTerm.LIST)
                                                          {
                                                            return null;
                                                          }
                                                          if (((IStrategoList)term).isEmpty())
                                                          {
                                                            return null;
                                                          }
                                                          w_518 = ((IStrategoList)term).tail();
                                                          y_518 = w_518;
                                                          term = report_failure_0_2.instance.invoke(context, y_518, editor_2.const384, v_518);
                                                          if (term == null)
                                                          {
                                                            return null;
                                                          }
                                                        }
                                                      }
                                                      // b_519 binds the converted g_513, and z_518 then
                                                      // takes const6.
                                                      if (b_519.value == null)
                                                      {
                                                        b_519.value = term;
                                                      }
                                                      else
                                                      {
                                                        if (!(b_519.value == term) && !(b_519.value.match(term)))
                                                        {
                                                          return null;
                                                        }
                                                      }
                                                      term = editor_2.const6;
                                                      if (z_518.value == null)
                                                      {
                                                        z_518.value = term;
                                                      }
                                                      else
                                                      {
                                                        if (!(z_518.value == term) && !(z_518.value.match(term)))
                                                        {
                                                          return null;
                                                        }
                                                      }
                                                      if (b_519.value != null)
                                                      {
                                                        term = b_519.value;
                                                        if (c_519.value == null)
                                                        {
                                                          c_519.value = term;
                                                        }
                                                        else
                                                        {
                                                          if (!(c_519.value == term) && !(c_519.value.match(term)))
                                                          {
                                                            return null;
                                                          }
                                                        }
                                                        // a_519 is const393, so stages five and six use the
                                                        // same constants on different inputs.
                                                        term = editor_2.const393;
                                                        if (a_519.value == null)
                                                        {
                                                          a_519.value = term;
                                                        }
                                                        else
                                                        {
                                                          if (!(a_519.value == term) && !(a_519.value.match(term)))
                                                          {
                                                            return null;
                                                          }
                                                        }
                                                        if (c_519.value != null)
                                                        {
                                                          // The replacement on c_519 gives m_522.
                                                          term = string_replace_0_2.instance.invoke(context, c_519.value, z_518.value, a_519.value);
                                                          if (term == null)
                                                          {
                                                            return null;
                                                          }
                                                          else
                                                          {
                                                            if (m_522.value == null)
                                                            {
                                                              m_522.value = term;
                                                            }
                                                            else
                                                            {
                                                              if (!(m_522.value == term) && !(m_522.value.match(term)))
                                                              {
                                                                return null;
                                                              }
                                                            }
                                                          }
                                                          // u_522 is copied into v_522, which gates stage
                                                          // seven.
                                                          if (u_522.value != null)
                                                          {
                                                            term = u_522.value;
                                                            if (v_522.value == null)
                                                            {
                                                              v_522.value = term;
                                                            }
                                                            else
                                                            {
                                                              if (!(v_522.value == term) && !(v_522.value.match(term)))
                                                              {
                                                                return null;
                                                              }
                                                            }
                                                            // Stage seven is the fifth conversion of j_513, this
                                                            // time with const326.
                                                            if (j_513.value != null)
                                                            {
                                                              term = j_513.value;
                                                              {
                                                                IStrategoTerm tmpTerm1597 = term;
                                                                term = concat_strings_0_0.instance.invoke(context, term);
                                                                if (term == null)
                                                                {
                                                                  term = is_string_0_0.instance.invoke(context, tmpTerm1597);
                                                                }
                                                                if (term == null)
                                                                {
                                                                  term = int_to_string_0_0.instance.invoke(context, tmpTerm1597);
                                                                }
                                                                if (term == null)
                                                                {
                                                                  term = real_to_string_0_0.instance.invoke(context, tmpTerm1597);
                                                                }
                                                                if (term == null)
                                                                {
                                                                  IStrategoTerm d_519 = null;
                                                                  IStrategoTerm e_519 = null;
                                                                  IStrategoTerm g_519 = null;
                                                                  d_519 = tmpTerm1597;
                                                                  term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", tmpTerm1597, Term.NO_STRATEGIES, Term.NO_TERMS);
                                                                  if (term == null)
                                                                  {
                                                                    return null;
                                                                  }
                                                                  if (term.getTermType() != IStrategoTerm.LIST)
                                                                  {
                                                                    return null;
                                                                  }
                                                                  if (((IStrategoList)term).isEmpty())
                                                                  {
                                                                    return null;
                                                                  }
                                                                  e_519 = ((IStrategoList)term).tail();
                                                                  g_519 = e_519;
                                                                  term = report_failure_0_2.instance.invoke(context, g_519, editor_2.const384, d_519);
                                                                  if (term == null)
                                                                  {
                                                                    return null;
                                                                  }
                                                                }
                                                              }
                                                              // k_519 binds the converted j_513, and i_519 then
                                                              // takes const6.
                                                              if (k_519.value == null)
                                                              {
                                                                k_519.value = term;
                                                              }
                                                              else
                                                              {
                                                                if (!(k_519.value == term) && !(k_519.value.match(term)))
                                                                {
                                                                  return null;
                                                                }
                                                              }
                                                              term = editor_2.const6;
                                                              if (i_519.value == null)
                                                              {
                                                                i_519.value = term;
                                                              }
                                                              else
                                                              {
                                                                if (!(i_519.value == term) && !(i_519.value.match(term)))
                                                                {
                                                                  return null;
                                                                }
                                                              }
                                                              if (k_519.value != null)
                                                              {
                                                                term = k_519.value;
                                                                if (l_519.value == null)
                                                                {
                                                                  l_519.value = term;
                                                                }
                                                                else
                                                                {
                                                                  if (!(l_519.value == term) && !(l_519.value.match(term)))
                                                                  {
                                                                    return null;
                                                                  }
                                                                }
                                                                // j_519 is const326, the same replacement as stage
                                                                // four.
                                                                term = editor_2.const326;
                                                                if (j_519.value == null)
                                                                {
                                                                  j_519.value = term;
                                                                }
                                                                else
                                                                {
                                                                  if (!(j_519.value == term) && !(j_519.value.match(term)))
                                                                  {
                                                                    return null;
                                                                  }
                                                                }
                                                                if (l_519.value != null)
                                                                {
                                                                  // The replacement on l_519 gives n_522.
                                                                  term = string_replace_0_2.instance.invoke(context, l_519.value, i_519.value, j_519.value);
                                                                  if (term == null)
                                                                  {
                                                                    return null;
                                                                  }
                                                                  else
                                                                  {
                                                                    if (n_522.value == null)
                                                                    {
                                                                      n_522.value = term;
                                                                    }
                                                                    else
                                                                    {
                                                                      if (!(n_522.value == term) && !(n_522.value.match(term)))
                                                                      {
                                                                        return null;
                                                                      }
                                                                    }
                                                                  }
                                                                  // v_522 is copied into w_522, which gates stage
                                                                  // eight.
                                                                  if (v_522.value != null)
                                                                  {
                                                                    term = v_522.value;
                                                                    if (w_522.value == null)
                                                                    {
                                                                      w_522.value = term;
                                                                    }
                                                                    else
                                                                    {
                                                                      if (!(w_522.value == term) && !(w_522.value.match(term)))
                                                                      {
                                                                        return null;
                                                                      }
                                                                    }
                                                                    // Stage eight converts k_513 from l1. For a built
                                                                    // k_513 string, concat_strings_0_0 fails on the
                                                                    // non-list and is_string_0_0 returns it unchanged.
                                                                    if (k_513.value != null)
                                                                    {
                                                                      term = k_513.value;
                                                                      {
                                                                        IStrategoTerm tmpTerm1609 = term;
                                                                        term = concat_strings_0_0.instance.invoke(context, term);
                                                                        if (term == null)
                                                                        {
                                                                          term = is_string_0_0.instance.invoke(context, tmpTerm1609);
                                                                        }
                                                                        if (term == null)
                                                                        {
                                                                          term = int_to_string_0_0.instance.invoke(context, tmpTerm1609);
                                                                        }
                                                                        if (term == null)
                                                                        {
                                                                          term = real_to_string_0_0.instance.invoke(context, tmpTerm1609);
                                                                        }
                                                                        if (term == null)
                                                                        {
                                                                          IStrategoTerm m_519 = null;
                                                                          IStrategoTerm n_519 = null;
                                                                          IStrategoTerm p_519 = null;
                                                                          m_519 = tmpTerm1609;
                                                                          term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", tmpTerm1609, Term.NO_STRATEGIES, Term.NO_TERMS);
                                                                          if (term == null)
                                                                          {
                                                                            return null;
                                                                          }
                                                                          if (term.getTermType() != IStrategoTerm.LIST)
                                                                          {
                                                                            return null;
                                                                          }
                                                                          if (((IStrategoList)term).isEmpty())
                                                                          {
                                                                            return null;
                                                                          }
                                                                          n_519 = ((IStrategoList)term).tail();
                                                                          p_519 = n_519;
                                                                          term = report_failure_0_2.instance.invoke(context, p_519, editor_2.const384, m_519);
                                                                          if (term == null)
                                                                          {
                                                                            return null;
                                                                          }
                                                                        }
                                                                      }
                                                                      // s_519 binds the converted k_513, and q_519 then
                                                                      // takes const6.
                                                                      if (s_519.value == null)
                                                                      {
                                                                        s_519.value = term;
                                                                      }
                                                                      else
                                                                      {
                                                                        if (!(s_519.value == term) && !(s_519.value.match(term)))
                                                                        {
                                                                          return null;
                                                                        }
                                                                      }
                                                                      term = editor_2.const6;
                                                                      if (q_519.value == null)
                                                                      {
                                                                        q_519.value = term;
                                                                      }
                                                                      else
                                                                      {
                                                                        if (!(q_519.value == term) && !(q_519.value.match(term)))
                                                                        {
                                                                          return null;
                                                                        }
                                                                      }
                                                                      if (s_519.value != null)
                                                                      {
                                                                        term = s_519.value;
                                                                        if (t_519.value == null)
                                                                        {
                                                                          t_519.value = term;
                                                                        }
                                                                        else
                                                                        {
                                                                          if (!(t_519.value == term) && !(t_519.value.match(term)))
                                                                          {
                                                                            return null;
                                                                          }
                                                                        }
                                                                        // r_519 is const6 as well, so both term arguments of
                                                                        // this stage's replacement are const6.
                                                                        term = editor_2.const6;
                                                                        if (r_519.value == null)
                                                                        {
                                                                          r_519.value = term;
                                                                        }
                                                                        else
                                                                        {
                                                                          if (!(r_519.value == term) && !(r_519.value.match(term)))
                                                                          {
                                                                            return null;
                                                                          }
                                                                        }
                                                                        if (t_519.value != null)
                                                                        {
                                                                          // The replacement on t_519 gives o_522.
                                                                          term = string_replace_0_2.instance.invoke(context, t_519.value, q_519.value, r_519.value);
                                                                          if (term == null)
                                                                          {
                                                                            return null;
                                                                          }
                                                                          else
                                                                          {
                                                                            if (o_522.value == null)
                                                                            {
                                                                              o_522.value = term;
                                                                            }
                                                                            else
                                                                            {
                                                                              if (!(o_522.value == term) && !(o_522.value.match(term)))
                                                                              {
                                                                                return null;
                                                                              }
                                                                            }
                                                                          }
                                                                          // w_522 is copied into x_522, which gates stage
                                                                          // nine.
                                                                          if (w_522.value != null)
                                                                          {
                                                                            term = w_522.value;
                                                                            if (x_522.value == null)
                                                                            {
                                                                              x_522.value = term;
                                                                            }
                                                                            else
                                                                            {
                                                                              if (!(x_522.value == term) && !(x_522.value.match(term)))
                                                                              {
                                                                                return null;
                                                                              }
                                                                            }
                                                                            // Stage nine converts l_513 from l1, either the
                                                                            // built string or const2.
                                                                            if (l_513.value != null)
                                                                            {
                                                                              term = l_513.value;
                                                                              {
                                                                                IStrategoTerm tmpTerm1621 = term;
                                                                                term = concat_strings_0_0.instance.invoke(context, term);
                                                                                if (term == null)
                                                                                {
                                                                                  term = is_string_0_0.instance.invoke(context, tmpTerm1621);
                                                                                }
                                                                                if (term == null)
                                                                                {
                                                                                  term = int_to_string_0_0.instance.invoke(context, tmpTerm1621);
                                                                                }
                                                                                if (term == null)
                                                                                {
                                                                                  term = real_to_string_0_0.instance.invoke(context, tmpTerm1621);
                                                                                }
                                                                                if (term == null)
                                                                                {
                                                                                  IStrategoTerm u_519 = null;
                                                                                  IStrategoTerm v_519 = null;
                                                                                  IStrategoTerm x_519 = null;
                                                                                  u_519 = tmpTerm1621;
                                                                                  term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", tmpTerm1621, Term.NO_STRATEGIES, Term.NO_TERMS);
                                                                                  if (term == null)
                                                                                  {
                                                                                    return null;
                                                                                  }
                                                                                  if (term.getTermType() != IStrategoTerm.LIST)
                                                                                  {
                                                                                    return null;
                                                                                  }
                                                                                  if (((IStrategoList)term).isEmpty())
                                                                                  {
                                                                                    return null;
                                                                                  }
                                                                                  v_519 = ((IStrategoList)term).tail();
                                                                                  x_519 = v_519;
                                                                                  term = report_failure_0_2.instance.invoke(context, x_519, editor_2.const384, u_519);
                                                                                  if (term == null)
                                                                                  {
                                                                                    return null;
                                                                                  }
                                                                                }
                                                                              }
                                                                              // a_520 binds the converted l_513, and y_519 then
                                                                              // takes const6.
                                                                              if (a_520.value == null)
                                                                              {
                                                                                a_520.value = term;
                                                                              }
                                                                              else
                                                                              {
                                                                                if (!(a_520.value == term) && !(a_520.value.match(term)))
                                                                                {
                                                                                  return null;
                                                                                }
                                                                              }
                                                                              term = editor_2.const6;
                                                                              if (y_519.value == null)
                                                                              {
                                                                                y_519.value = term;
                                                                              }
                                                                              else
                                                                              {
                                                                                if (!(y_519.value == term) && !(y_519.value.match(term)))
                                                                                {
                                                                                  return null;
                                                                                }
                                                                              }
                                                                              if (a_520.value != null)
                                                                              {
                                                                                term = a_520.value;
                                                                                if (b_520.value == null)
                                                                                {
                                                                                  b_520.value = term;
                                                                                }
                                                                                else
                                                                                {
                                                                                  if (!(b_520.value == term) && !(b_520.value.match(term)))
                                                                                  {
                                                                                    return null;
                                                                                  }
                                                                                }
                                                                                // z_519 is const283, a replacement used only in this
                                                                                // stage.
                                                                                term = editor_2.const283;
                                                                                if (z_519.value == null)
                                                                                {
                                                                                  z_519.value = term;
                                                                                }
                                                                                else
                                                                                {
                                                                                  if (!(z_519.value == term) && !(z_519.value.match(term)))
                                                                                  {
                                                                                    return null;
                                                                                  }
                                                                                }
                                                                                if (b_520.value != null)
                                                                                {
                                                                                  // The replacement on b_520 gives p_522.
                                                                                  term = string_replace_0_2.instance.invoke(context, b_520.value, y_519.value, z_519.value);
                                                                                  if (term == null)
                                                                                  {
                                                                                    return null;
                                                                                  }
                                                                                  else
                                                                                  {
                                                                                    if (p_522.value == null)
                                                                                    {
                                                                                      p_522.value = term;
                                                                                    }
                                                                                    else
                                                                                    {
                                                                                      if (!(p_522.value == term) && !(p_522.value.match(term)))
                                                                                      {
                                                                                        return null;
                                                                                      }
                                                                                    }
                                                                                  }
                                                                                  // x_522 is copied into y_522, the gate for the final
                                                                                  // join.
                                                                                  if (x_522.value != null)
                                                                                  {
                                                                                    term = x_522.value;
                                                                                    if (y_522.value == null)
                                                                                    {
                                                                                      y_522.value = term;
                                                                                    }
                                                                                    else
                                                                                    {
                                                                                      if (!(y_522.value == term) && !(y_522.value.match(term)))
                                                                                      {
                                                                                        return null;
                                                                                      }
                                                                                    }
                                                                                    // Stage ten needs m_513 bound again. Unlike at the
                                                                                    // start of l1, an unbound m_513 here ends in the
                                                                                    // final return null rather than a const2 fallback.
                                                                                    if (m_513.value != null)
                                                                                    {
                                                                                      IStrategoTerm c_520 = null;
                                                                                      IStrategoTerm e_520 = null;
                                                                                      c_520 = m_513.value;
                                                                                      e_520 = m_513.value;
                                                                                      // get$Att$Ann_0_1 is applied to the m_513 value with
                                                                                      // const400 as its term argument. A null result
                                                                                      // neither fails nor leaves the stage: it makes
                                                                                      // const2 the value to convert.
                                                                                      term = get$Att$Ann_0_1.instance.invoke(context, e_520, editor_2.const400);
                                                                                      if (term == null)
                                                                                      {
                                                                                        term = editor_2.const2;
                                                                                      }
                                                                                      else
                                                                                      {
                                                                                        // On success the lookup result is dropped and c_520,
                                                                                        // the m_513 value, becomes the current term before
                                                                                        // the join.
                                                                                        term = c_520;
                                                                                        // n_513 and o_513 are both bound earlier in this
                                                                                        // method, n_513 in l1 and o_513 from the annotated
                                                                                        // a_522, so the join below can be built.
                                                                                        if (n_513.value == null || o_513.value == null)
                                                                                        {
                                                                                          return null;
                                                                                        }
                                                                                        // The list [n_513, const6, o_513] over constNil0 is
                                                                                        // joined into one string. A failed join returns
                                                                                        // null.
                                                                                        term = termFactory.makeListCons(n_513.value, termFactory.makeListCons(editor_2.const6, termFactory.makeListCons(o_513.value, (IStrategoList) editor_2.constNil0)));
                                                                                        term = concat_strings_0_0.instance.invoke(context, term);
                                                                                        if (term == null)
                                                                                        {
                                                                                          return null;
                                                                                        }
                                                                                      }
                                                                                      // Whichever value the const400 test left, const2 or
                                                                                      // the joined string, goes through the same four
                                                                                      // conversions in the same order, without the
                                                                                      // separate block the other stages use.
                                                                                      IStrategoTerm tmpTerm1633 = term;
                                                                                      term = concat_strings_0_0.instance.invoke(context, term);
                                                                                      if (term == null)
                                                                                      {
                                                                                        term = is_string_0_0.instance.invoke(context, tmpTerm1633);
                                                                                      }
                                                                                      if (term == null)
                                                                                      {
                                                                                        term = int_to_string_0_0.instance.invoke(context, tmpTerm1633);
                                                                                      }
                                                                                      if (term == null)
                                                                                      {
                                                                                        term = real_to_string_0_0.instance.invoke(context, tmpTerm1633);
                                                                                      }
                                                                                      if (term == null)
                                                                                      {
                                                                                        IStrategoTerm f_520 = null;
                                                                                        IStrategoTerm g_520 = null;
                                                                                        IStrategoTerm i_520 = null;
                                                                                        f_520 = tmpTerm1633;
                                                                                        term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", tmpTerm1633, Term.NO_STRATEGIES, Term.NO_TERMS);
                                                                                        if (term == null)
                                                                                        {
                                                                                          return null;
                                                                                        }
                                                                                        if (term.getTermType() != IStrategoTerm.LIST)
                                                                                        {
                                                                                          return null;
                                                                                        }
                                                                                        if (((IStrategoList)term).isEmpty())
                                                                                        {
                                                                                          return null;
                                                                                        }
                                                                                        g_520 = ((IStrategoList)term).tail();
                                                                                        i_520 = g_520;
                                                                                        term = report_failure_0_2.instance.invoke(context, i_520, editor_2.const384, f_520);
                                                                                        if (term == null)
                                                                                        {
                                                                                          return null;
                                                                                        }
                                                                                      }
                                                                                      // l_520 binds the converted stage-ten value, and
                                                                                      // j_520 then takes const6.
                                                                                      if (l_520.value == null)
                                                                                      {
                                                                                        l_520.value = term;
                                                                                      }
                                                                                      else
                                                                                      {
                                                                                        if (!(l_520.value == term) && !(l_520.value.match(term)))
                                                                                        {
                                                                                          return null;
                                                                                        }
                                                                                      }
                                                                                      term = editor_2.const6;
                                                                                      if (j_520.value == null)
                                                                                      {
                                                                                        j_520.value = term;
                                                                                      }
                                                                                      else
                                                                                      {
                                                                                        if (!(j_520.value == term) && !(j_520.value.match(term)))
                                                                                        {
                                                                                          return null;
                                                                                        }
                                                                                      }
                                                                                      if (l_520.value != null)
                                                                                      {
                                                                                        term = l_520.value;
                                                                                        if (m_520.value == null)
                                                                                        {
                                                                                          m_520.value = term;
                                                                                        }
                                                                                        else
                                                                                        {
                                                                                          if (!(m_520.value == term) && !(m_520.value.match(term)))
                                                                                          {
                                                                                            return null;
                                                                                          }
                                                                                        }
                                                                                        // k_520 is const6 too, so this replacement, like
                                                                                        // stage eight's, is given const6 for both arguments.
                                                                                        term = editor_2.const6;
                                                                                        if (k_520.value == null)
                                                                                        {
                                                                                          k_520.value = term;
                                                                                        }
                                                                                        else
                                                                                        {
                                                                                          if (!(k_520.value == term) && !(k_520.value.match(term)))
                                                                                          {
                                                                                            return null;
                                                                                          }
                                                                                        }
                                                                                        if (m_520.value != null)
                                                                                        {
                                                                                          // The replacement on m_520 gives q_522, the last of
                                                                                          // the seven results.
                                                                                          term = string_replace_0_2.instance.invoke(context, m_520.value, j_520.value, k_520.value);
                                                                                          if (term == null)
                                                                                          {
                                                                                            return null;
                                                                                          }
                                                                                          else
                                                                                          {
                                                                                            if (q_522.value == null)
                                                                                            {
                                                                                              q_522.value = term;
                                                                                            }
                                                                                            else
                                                                                            {
                                                                                              if (!(q_522.value == term) && !(q_522.value.match(term)))
                                                                                              {
                                                                                                return null;
                                                                                              }
                                                                                            }
                                                                                          }
                                                                                          // y_522 must be bound, and term is set to its value
                                                                                          // before being replaced by the final join.
                                                                                          if (y_522.value != null)
                                                                                          {
                                                                                            term = y_522.value;
                                                                                            // All seven stage results, k_522 to q_522, must be
                                                                                            // bound. Any missing one drops through to the final
                                                                                            // return null.
                                                                                            if (k_522.value != null && l_522.value != null && m_522.value != null && n_522.value != null && o_522.value != null && p_522.value != null && q_522.value != null)
                                                                                            {
                                                                                              // The final list is const421, k_522, const420,
                                                                                              // l_522, const419, m_522, const418, n_522, const417,
                                                                                              // o_522, const90, p_522, const6, q_522, followed by
                                                                                              // the constCons70 tail. Each stage result is
                                                                                              // preceded by its own constant, and
                                                                                              // concat_strings_0_0 joins everything in that order.
                                                                                              term = termFactory.makeListCons(editor_2.const421, termFactory.makeListCons(k_522.value, termFactory.makeListCons(editor_2.const420, termFactory.makeListCons(l_522.value, termFactory.makeListCons(editor_2.const419, termFactory.makeListCons(m_522.value, termFactory.makeListCons(editor_2.const418, termFactory.makeListCons(n_522.value, termFactory.makeListCons(editor_2.const417, termFactory.makeListCons(o_522.value, termFactory.makeListCons(editor_2.const90, termFactory.makeListCons(p_522.value, termFactory.makeListCons(editor_2.const6, termFactory.makeListCons(q_522.value, (IStrategoList) editor_2.constCons70))))))))))))));
                                                                                              term = concat_strings_0_0.instance.invoke(context, term);
                                                                                              if (term == null)
                                                                                              {
                                                                                                return null;
                                                                                              }
                                                                                              else
                                                                                              {
                                                                                                // i_522 binds the unannotated join. A value left
                                                                                                // from an earlier call must match it.
                                                                                                if (i_522.value == null)
                                                                                                {
                                                                                                  i_522.value = term;
                                                                                                }
                                                                                                else
                                                                                                {
                                                                                                  if (!(i_522.value == term) && !(i_522.value.match(term)))
                                                                                                  {
                                                                                                    return null;
                                                                                                  }
                                                                                                }
                                                                                              }
                                                                                              // j_522, set from the annotated a_522, must be bound
                                                                                              // before the result is finished.
                                                                                              if (j_522.value != null)
                                                                                              {
                                                                                                term = j_522.value;
                                                                                                if (i_522.value != null)
                                                                                                {
                                                                                                  // i_522 is re-annotated with constNil0 and bound to
                                                                                                  // p_513. That annotated string is the value
                                                                                                  // returned.
                                                                                                  term = termFactory.annotateTerm(i_522.value, Term.checkListAnnos(termFactory, editor_2.constNil0));
                                                                                                  if (p_513.value == null)
                                                                                                  {
                                                                                                    p_513.value = term;
                                                                                                  }
                                                                                                  else
                                                                                                  {
                                                                                                    if (!(p_513.value == term) && !(p_513.value.match(term)))
                                                                                                    {
                                                                                                      return null;
                                                                                                    }
                                                                                                  }
                                                                                                  // This is the only successful exit. Every other
                                                                                                  // return in invoke yields null.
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
    // Reached when a nested guard finds an unbound slot. The failure here is silent, with no
    // report_failure_0_2 call.
    return null;
  }
}
