/*
 * Turns a Transformation term into a string, or into the constant const2, by trying four rules in
 * turn on the same input. If none of them gives a result, the input goes to
 * mmt2sql_0_1_fragment_2. Each rule passes the Transformation's first subterm to
 * get$Parent$Location and its deeper variants, using the shared TermReference x_697 as the extra
 * argument, and checks the shape of the Att it finds. It then computes table, column, type or
 * schema names and joins them with constant string pieces. A rule that fails puts the original
 * input back into term so the next rule starts from it. Failures inside the name-computing steps
 * go through report_with_failure and report_failure calls.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.concat_strings_0_0;
import org.strategoxt.stratego_lib.eq_0_0;
import org.strategoxt.stratego_lib.gt_0_0;
import org.strategoxt.stratego_lib.int_to_string_0_0;
import org.strategoxt.stratego_lib.is_string_0_0;
import org.strategoxt.stratego_lib.real_to_string_0_0;
import org.strategoxt.stratego_lib.report_failure_0_2;
import org.strategoxt.stratego_lib.report_with_failure_0_2;
import org.strategoxt.stratego_lib.string_replace_0_2;

/**
 * A Strategy whose invoke takes one term and returns a string term, const2 or the fallback
 * fragment's result; its only state is the field x_697.
 */
final class mmt2sql_0_1_fragment_3 extends Strategy
{
/**
 * Holds the term passed as the extra argument to every location, table-name, column-name, is$Super
 * and m3$Component2schema call below; each rule checks x_697.value for null before such a call,
 * and a null value ends that rule.
 */
TermReference x_697;

@Override
public IStrategoTerm invoke(Context context, IStrategoTerm term)
{
  // The factory builds every new Att, list, tuple and annotation used in the rules below.
  ITermFactory termFactory = context.getFactory();
  // term1175 keeps the original input; each rule ends by restoring term from it, since the rules
  // overwrite term with intermediate results and the next rule reads its subterms again.
  IStrategoTerm term1175 = term;
  // The constructor is read once; an input that is not an application gets null, matches no rule
  // and goes straight to the fallback fragment.
  IStrategoConstructor cons180 = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;

  // First rule: a Transformation whose second part is Addition(Indexed(..)) and whose parent
  // location is an Att accepted by is$Plural. It returns a string made of seven pieces: a table
  // name, the name string w_486 and a schema component z_486, each converted and passed through
  // string replacement.
  if (cons180 == editor_2._consTransformation_3)
  {
     // All bindings start as null; the later null checks on v_486, w_486 and z_486 rely on this to
     // tell whether the inner block bound them.
     IStrategoTerm r_486 = null;
     IStrategoTerm s_486 = null;
     IStrategoTerm t_486 = null;
     IStrategoTerm u_486 = null;
     IStrategoTerm v_486 = null;
     IStrategoTerm w_486 = null;
     IStrategoTerm x_486 = null;
     IStrategoTerm y_486 = null;
     IStrategoTerm z_486 = null;
     IStrategoTerm p_489 = null;
     IStrategoTerm q_489 = null;
     IStrategoTerm b_490 = null;
     IStrategoTerm i_490 = null;
     IStrategoTerm p_487 = null;
     IStrategoTerm r_487 = null;
     IStrategoTerm s_487 = null;
     IStrategoTerm c_490 = null;
     IStrategoTerm j_490 = null;
     IStrategoTerm x_487 = null;
     IStrategoTerm z_487 = null;
     IStrategoTerm a_488 = null;
     IStrategoTerm d_490 = null;
     IStrategoTerm k_490 = null;
     IStrategoTerm f_488 = null;
     IStrategoTerm h_488 = null;
     IStrategoTerm i_488 = null;
     IStrategoTerm e_490 = null;
     IStrategoTerm l_490 = null;
     IStrategoTerm n_488 = null;
     IStrategoTerm p_488 = null;
     IStrategoTerm q_488 = null;
     IStrategoTerm f_490 = null;
     IStrategoTerm m_490 = null;
     IStrategoTerm v_488 = null;
     IStrategoTerm x_488 = null;
     IStrategoTerm y_488 = null;
     IStrategoTerm g_490 = null;
     IStrategoTerm n_490 = null;
     IStrategoTerm d_489 = null;
     IStrategoTerm f_489 = null;
     IStrategoTerm g_489 = null;
     IStrategoTerm l_489 = null;
     IStrategoTerm n_489 = null;
     IStrategoTerm o_489 = null;

     // r_486 is the location term handed to every get-location call in this rule; this rule never
     // reads the Transformation's third subterm.
     r_486 = term.getSubterm(0);
     IStrategoTerm arg1275 = term.getSubterm(1);
     // l1 brackets the whole first rule; break l1 abandons it and leads to the restore at its end.
     l1: {
      // Only the constructors are checked here; the content of Indexed is neither bound nor used
      // later.
      if (arg1275.getTermType() == IStrategoTerm.APPL && editor_2._consAddition_1 == ((IStrategoAppl)arg1275).getConstructor())
      {
       IStrategoTerm arg1276 = arg1275.getSubterm(0);
       if (arg1276.getTermType() == IStrategoTerm.APPL && editor_2._consIndexed_0 == ((IStrategoAppl)arg1276).getConstructor())
       {
        // p_489 saves the whole Transformation so term can be reset to it after the checks; it is
        // also the term report_with_failure receives if the inner block fails.
        p_489 = term;
        if (x_697.value != null)
        {
         // The parent location must be Att(Name(s_486), t_486, u_486); a null result or any other
         // shape skips to the end of the rule.
         term = get$Parent$Location_0_1.instance.invoke(context, x_697.value, r_486);
         if (term != null && term.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl)term).getConstructor())
         {
          IStrategoTerm arg1278 = term.getSubterm(0);
          if (arg1278.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)arg1278).getConstructor())
          {
           s_486 = arg1278.getSubterm(0);
           t_486 = term.getSubterm(1);
           u_486 = term.getSubterm(2);
           // is$Plural is used only as a check: its result is discarded and term is reset to p_489
           // right after, so only success or failure matters.
           term = is$Plural_0_0.instance.invoke(context, term);
           if (term != null)
           {
            term = p_489;
            q_489 = p_489;
            IStrategoTerm term1176 = term;
            IStrategoTerm r_489 = null;
            IStrategoTerm s_489 = null;
            IStrategoTerm f_487 = null;
            IStrategoTerm h_487 = null;
            IStrategoTerm i_487 = null;
            // l2 is left through break once z_486 is bound. Falling out of l3 instead means a step
            // failed, and control reaches the report_with_failure call below.
            l2: {
             l3: {
              if (x_697.value != null)
              {
               // x_486, the result of get$Grand$Grand$Parent$Location for r_486, is the input of
               // type$Name and the extra argument of both table$Name_0_2 and
               // m3$Component2schema_0_2.
               term = get$Grand$Grand$Parent$Location_0_1.instance.invoke(context, x_697.value, r_486);
               if (term != null)
               {
                x_486 = term;
                s_489 = term;
                // The type$Name result r_489 becomes the argument of the SourceTypeName entry
                // added to the Att.
                term = type$Name_0_0.instance.invoke(context, x_486);
                if (term != null)
                {
                 r_489 = term;
                 term = s_489;
                 // u_486 must be a list, since it becomes the tail behind the new entry;
                 // checkListTail returns null otherwise. For an empty list the new third part
                 // holds only the SourceTypeName entry.
                 IStrategoList list58 = Term.checkListTail(u_486);
                 if (list58 != null)
                 {
                  // y_486 copies the located Att with the same name and second part, and
                  // SourceTypeName(r_489) put at the front of its list; for u_486 = [a, b] the
                  // list becomes [SourceTypeName(r_489), a, b]. y_486 feeds table$Name_0_2 and
                  // m3$Component2schema_0_2.
                  term = termFactory.makeAppl(editor_2._consAtt_3, new IStrategoTerm [] {
                    termFactory.makeAppl(editor_2._consName_1, new IStrategoTerm [] {
                      s_486
                    } ),
                    t_486,
                    termFactory.makeListCons(termFactory.makeAppl(editor_2._consSourceTypeName_1, new IStrategoTerm [] {
                      r_489
                    } ), list58)
                  } );
                  y_486 = term;
                  // v_486, the table name for y_486, is converted to a string twice later, for
                  // b_490 and for e_490.
                  term = table$Name_0_2.instance.invoke(context, term, x_697.value, x_486);
                  if (term != null)
                  {
                   v_486 = term;
                   term = v_486;
                   // convert to string: concat, string, int or real, else report failure
                   IStrategoTerm term1177 = term;
                   // Each alternative first restores term from its saved copy, because a failed
                   // call leaves term null. The first alternative that returns a term wins, so a
                   // list of strings is joined before is_string is tried.
                   term = concat_strings_0_0.instance.invoke(context, term);
                   if (term == null)
                   {
                    term = term1177;
                    IStrategoTerm term1178 = term;
                    term = is_string_0_0.instance.invoke(context, term);
                    if (term == null)
                    {
                     term = term1178;
                     IStrategoTerm term1179 = term;
                     term = int_to_string_0_0.instance.invoke(context, term);
                     if (term == null)
                     {
                      term = term1179;
                      IStrategoTerm term1180 = term;
                      term = real_to_string_0_0.instance.invoke(context, term);
                      if (term == null)
                      {
                       term = term1180;
                       IStrategoTerm a_487 = null;
                       IStrategoTerm c_487 = null;
                       IStrategoTerm e_487 = null;
                       a_487 = term;
                       // The frame names are fetched only for the report. A null, non-list or
                       // empty result leaves l3, because tail() needs at least one element. The
                       // first frame name is dropped and the rest go to report_failure.
                       term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                       if (term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
                        break l3;
                       c_487 = ((IStrategoList)term).tail();
                       e_487 = c_487;
                       // If report_failure returns a term, that term is used in place of the
                       // string; if it returns null, control leaves l3 and reaches the
                       // report_with_failure path.
                       term = report_failure_0_2.instance.invoke(context, e_487, editor_2.const282, a_487);
                       if (term == null)
                        break l3;
                      }
                     }
                    }
                   }
                   h_487 = term;
                   f_487 = editor_2.const6;
                   i_487 = h_487;
                   term = string_replace_0_2.instance.invoke(context, i_487, f_487, editor_2.const6);
                   if (term != null)
                   {
                    // The converted string is put at the front of the constant list constCons53
                    // and the whole list is joined. w_486 is therefore that string followed by the
                    // strings of constCons53.
                    term = termFactory.makeListCons(term, (IStrategoList)editor_2.constCons53);
                    term = concat_strings_0_0.instance.invoke(context, term);
                    if (term != null)
                    {
                     // The joined string gets the annotation list from constNil0 through
                     // checkListAnnos; each concatenated result the rules return gets the same
                     // step.
                     term = termFactory.annotateTerm(term, Term.checkListAnnos(termFactory, editor_2.constNil0));
                     w_486 = term;
                     // m3$Component2schema_0_2 runs on the extended Att y_486. z_486 is the first
                     // element of the second element of its result, taken with snd and then fst; a
                     // failure in any of the three calls leaves l3.
                     term = m3$Component2schema_0_2.instance.invoke(context, y_486, x_697.value, x_486);
                     if (term != null)
                     {
                      term = snd_0_0.instance.invoke(context, term);
                      if (term != null)
                      {
                       term = fst_0_0.instance.invoke(context, term);
                       if (term != null)
                       {
                        z_486 = term;
                        // break l2 skips the report path and goes on to the string assembly.
                        break l2;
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
             // Reached only when l3 did not break out of l2. term is reset to the saved
             // Transformation, the stack frame names are fetched, and report_with_failure gets
             // const281 and those names. A null from either call ends the rule through break l1.
             term = term1176;
             IStrategoTerm j_487 = null;
             IStrategoTerm k_487 = null;
             IStrategoTerm y_489 = null;
             j_487 = term;
             term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
             if (term == null)
              break l1;
             k_487 = term;
             y_489 = j_487;
             term = report_with_failure_0_2.instance.invoke(context, y_489, editor_2.const281, k_487);
             if (term == null)
              break l1;
            }
            // From here the rule needs v_486, w_486 and z_486. If the report path returned a term,
            // some of them may still be null, and the matching null check below then drops to the
            // end of the rule.
            term = q_489;
            // The variables from i_490 to n_490 each copy the saved Transformation, and term is
            // reset to it before each null check; the string pieces themselves are kept in b_490
            // to g_490.
            i_490 = term;
            if (v_486 != null)
            {
             // b_490 is v_486 converted to a string with const289 in place of const6; it is the
             // second entry of the final list.
             term = v_486;
             IStrategoTerm term1181 = term;
             term = concat_strings_0_0.instance.invoke(context, term);
             if (term == null)
             {
              term = term1181;
              IStrategoTerm term1182 = term;
              term = is_string_0_0.instance.invoke(context, term);
              if (term == null)
              {
               term = term1182;
               IStrategoTerm term1183 = term;
               term = int_to_string_0_0.instance.invoke(context, term);
               if (term == null)
               {
                term = term1183;
                IStrategoTerm term1184 = term;
                term = real_to_string_0_0.instance.invoke(context, term);
                if (term == null)
                {
                 term = term1184;
                 IStrategoTerm l_487 = null;
                 IStrategoTerm m_487 = null;
                 IStrategoTerm o_487 = null;
                 l_487 = term;
                 term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                 if (term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
                  break l1;
                 m_487 = ((IStrategoList)term).tail();
                 o_487 = m_487;
                 term = report_failure_0_2.instance.invoke(context, o_487, editor_2.const282, l_487);
                 if (term == null)
                  break l1;
                }
               }
              }
             }
             r_487 = term;
             p_487 = editor_2.const6;
             s_487 = r_487;
             // A null from string_replace ends the rule; otherwise the replaced string is bound to
             // b_490.
             term = string_replace_0_2.instance.invoke(context, s_487, p_487, editor_2.const289);
             if (term != null)
             {
              b_490 = term;
              term = i_490;
              j_490 = i_490;
              // c_490 is w_486 converted again, with const304 in place of const6; it is the fourth
              // entry of the final list.
              if (w_486 != null)
              {
               term = w_486;
               IStrategoTerm term1185 = term;
               term = concat_strings_0_0.instance.invoke(context, term);
               if (term == null)
               {
                term = term1185;
                IStrategoTerm term1186 = term;
                term = is_string_0_0.instance.invoke(context, term);
                if (term == null)
                {
                 term = term1186;
                 IStrategoTerm term1187 = term;
                 term = int_to_string_0_0.instance.invoke(context, term);
                 if (term == null)
                 {
                  term = term1187;
                  IStrategoTerm term1188 = term;
                  term = real_to_string_0_0.instance.invoke(context, term);
                  if (term == null)
                  {
                   term = term1188;
                   IStrategoTerm t_487 = null;
                   IStrategoTerm u_487 = null;
                   IStrategoTerm w_487 = null;
                   t_487 = term;
                   term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                   if (term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
                    break l1;
                   u_487 = ((IStrategoList)term).tail();
                   w_487 = u_487;
                   term = report_failure_0_2.instance.invoke(context, w_487, editor_2.const282, t_487);
                   if (term == null)
                    break l1;
                  }
                 }
                }
               }
               z_487 = term;
               x_487 = editor_2.const6;
               a_488 = z_487;
               term = string_replace_0_2.instance.invoke(context, a_488, x_487, editor_2.const304);
               if (term != null)
               {
                c_490 = term;
                term = j_490;
                k_490 = j_490;
                // d_490 is z_486 converted to a string and passed through string_replace; it is
                // the sixth entry of the final list.
                if (z_486 != null)
                {
                 term = z_486;
                 IStrategoTerm term1189 = term;
                 term = concat_strings_0_0.instance.invoke(context, term);
                 if (term == null)
                 {
                  term = term1189;
                  IStrategoTerm term1190 = term;
                  term = is_string_0_0.instance.invoke(context, term);
                  if (term == null)
                  {
                   term = term1190;
                   IStrategoTerm term1191 = term;
                   term = int_to_string_0_0.instance.invoke(context, term);
                   if (term == null)
                   {
                    term = term1191;
                    IStrategoTerm term1192 = term;
                    term = real_to_string_0_0.instance.invoke(context, term);
                    if (term == null)
                    {
                     term = term1192;
                     IStrategoTerm b_488 = null;
                     IStrategoTerm c_488 = null;
                     IStrategoTerm e_488 = null;
                     b_488 = term;
                     term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                     if (term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
                      break l1;
                     c_488 = ((IStrategoList)term).tail();
                     e_488 = c_488;
                     term = report_failure_0_2.instance.invoke(context, e_488, editor_2.const282, b_488);
                     if (term == null)
                      break l1;
                    }
                   }
                  }
                 }
                 h_488 = term;
                 f_488 = editor_2.const6;
                 i_488 = h_488;
                 term = string_replace_0_2.instance.invoke(context, i_488, f_488, editor_2.const6);
                 if (term != null)
                 {
                  d_490 = term;
                  term = k_490;
                  l_490 = k_490;
                  // e_490 repeats b_490's computation on v_486 with the same const289 replacement,
                  // so the table name appears twice in the output, as the second and eighth
                  // entries.
                  if (v_486 != null)
                  {
                   term = v_486;
                   IStrategoTerm term1193 = term;
                   term = concat_strings_0_0.instance.invoke(context, term);
                   if (term == null)
                   {
                    term = term1193;
                    IStrategoTerm term1194 = term;
                    term = is_string_0_0.instance.invoke(context, term);
                    if (term == null)
                    {
                     term = term1194;
                     IStrategoTerm term1195 = term;
                     term = int_to_string_0_0.instance.invoke(context, term);
                     if (term == null)
                     {
                      term = term1195;
                      IStrategoTerm term1196 = term;
                      term = real_to_string_0_0.instance.invoke(context, term);
                      if (term == null)
                      {
                       term = term1196;
                       IStrategoTerm j_488 = null;
                       IStrategoTerm k_488 = null;
                       IStrategoTerm m_488 = null;
                       j_488 = term;
                       term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                       if (term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
                        break l1;
                       k_488 = ((IStrategoList)term).tail();
                       m_488 = k_488;
                       term = report_failure_0_2.instance.invoke(context, m_488, editor_2.const282, j_488);
                       if (term == null)
                        break l1;
                      }
                     }
                    }
                   }
                   p_488 = term;
                   n_488 = editor_2.const6;
                   q_488 = p_488;
                   term = string_replace_0_2.instance.invoke(context, q_488, n_488, editor_2.const289);
                   if (term != null)
                   {
                    e_490 = term;
                    term = l_490;
                    m_490 = l_490;
                    // f_490 is w_486 with const305 in place of const6, the tenth entry.
                    if (w_486 != null)
                    {
                     term = w_486;
                     IStrategoTerm term1197 = term;
                     term = concat_strings_0_0.instance.invoke(context, term);
                     if (term == null)
                     {
                      term = term1197;
                      IStrategoTerm term1198 = term;
                      term = is_string_0_0.instance.invoke(context, term);
                      if (term == null)
                      {
                       term = term1198;
                       IStrategoTerm term1199 = term;
                       term = int_to_string_0_0.instance.invoke(context, term);
                       if (term == null)
                       {
                        term = term1199;
                        IStrategoTerm term1200 = term;
                        term = real_to_string_0_0.instance.invoke(context, term);
                        if (term == null)
                        {
                         term = term1200;
                         IStrategoTerm r_488 = null;
                         IStrategoTerm s_488 = null;
                         IStrategoTerm u_488 = null;
                         r_488 = term;
                         term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                         if (term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
                          break l1;
                         s_488 = ((IStrategoList)term).tail();
                         u_488 = s_488;
                         term = report_failure_0_2.instance.invoke(context, u_488, editor_2.const282, r_488);
                         if (term == null)
                          break l1;
                        }
                       }
                      }
                     }
                     x_488 = term;
                     v_488 = editor_2.const6;
                     y_488 = x_488;
                     term = string_replace_0_2.instance.invoke(context, y_488, v_488, editor_2.const305);
                     if (term != null)
                     {
                      f_490 = term;
                      term = m_490;
                      n_490 = m_490;
                      // g_490 is w_486 with const306 in place of const6, the twelfth entry.
                      if (w_486 != null)
                      {
                       term = w_486;
                       IStrategoTerm term1201 = term;
                       term = concat_strings_0_0.instance.invoke(context, term);
                       if (term == null)
                       {
                        term = term1201;
                        IStrategoTerm term1202 = term;
                        term = is_string_0_0.instance.invoke(context, term);
                        if (term == null)
                        {
                         term = term1202;
                         IStrategoTerm term1203 = term;
                         term = int_to_string_0_0.instance.invoke(context, term);
                         if (term == null)
                         {
                          term = term1203;
                          IStrategoTerm term1204 = term;
                          term = real_to_string_0_0.instance.invoke(context, term);
                          if (term == null)
                          {
                           term = term1204;
                           IStrategoTerm z_488 = null;
                           IStrategoTerm a_489 = null;
                           IStrategoTerm c_489 = null;
                           z_488 = term;
                           term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                           if (term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
                            break l1;
                           a_489 = ((IStrategoList)term).tail();
                           c_489 = a_489;
                           term = report_failure_0_2.instance.invoke(context, c_489, editor_2.const282, z_488);
                           if (term == null)
                            break l1;
                          }
                         }
                        }
                       }
                       f_489 = term;
                       d_489 = editor_2.const6;
                       g_489 = f_489;
                       term = string_replace_0_2.instance.invoke(context, g_489, d_489, editor_2.const306);
                       if (term != null)
                       {
                        g_490 = term;
                        term = n_490;
                        // The last piece is w_486 with const283 in place of const6 and stays in
                        // term; w_486 is converted four times in all, for c_490, f_490, g_490 and
                        // this piece.
                        if (w_486 != null)
                        {
                         term = w_486;
                         IStrategoTerm term1205 = term;
                         term = concat_strings_0_0.instance.invoke(context, term);
                         if (term == null)
                         {
                          term = term1205;
                          IStrategoTerm term1206 = term;
                          term = is_string_0_0.instance.invoke(context, term);
                          if (term == null)
                          {
                           term = term1206;
                           IStrategoTerm term1207 = term;
                           term = int_to_string_0_0.instance.invoke(context, term);
                           if (term == null)
                           {
                            term = term1207;
                            IStrategoTerm term1208 = term;
                            term = real_to_string_0_0.instance.invoke(context, term);
                            if (term == null)
                            {
                             term = term1208;
                             IStrategoTerm h_489 = null;
                             IStrategoTerm i_489 = null;
                             IStrategoTerm k_489 = null;
                             h_489 = term;
                             term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                             if (term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
                              break l1;
                             i_489 = ((IStrategoList)term).tail();
                             k_489 = i_489;
                             term = report_failure_0_2.instance.invoke(context, k_489, editor_2.const282, h_489);
                             if (term == null)
                              break l1;
                            }
                           }
                          }
                         }
                         n_489 = term;
                         l_489 = editor_2.const6;
                         o_489 = n_489;
                         term = string_replace_0_2.instance.invoke(context, o_489, l_489, editor_2.const283);
                         if (term != null)
                         {
                          // Puts the seven computed pieces between the constants const312,
                          // const311, const245, const310, const309, const308 and const307, and
                          // ends the list with constCons19. Joining gives const312, b_490,
                          // const311, c_490, const245, d_490, const310, e_490, const309, f_490,
                          // const308, g_490, const307, the last piece, then the strings of
                          // constCons19.
                          term = termFactory.makeListCons(editor_2.const312, termFactory.makeListCons(b_490, termFactory.makeListCons(editor_2.const311, termFactory.makeListCons(c_490, termFactory.makeListCons(editor_2.const245, termFactory.makeListCons(d_490,
                            termFactory.makeListCons(editor_2.const310, termFactory.makeListCons(e_490, termFactory.makeListCons(editor_2.const309, termFactory.makeListCons(f_490, termFactory.makeListCons(editor_2.const308, termFactory.makeListCons(g_490,
                              termFactory.makeListCons(editor_2.const307, termFactory.makeListCons(term, (IStrategoList)editor_2.constCons19))))))))))))));
                          // A null from concat_strings, for example when an entry is not a string,
                          // ends the rule, and control falls to the restore below.
                          term = concat_strings_0_0.instance.invoke(context, term);
                          if (term != null)
                          {
                           term = termFactory.annotateTerm(term, Term.checkListAnnos(termFactory, editor_2.constNil0));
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
     // Resets term to the original input for the second rule, whatever this rule left in term.
     term = term1175;
  }

  // Second rule: Transformation(l_484, Substitution(..), _) where the parent location is a Name
  // and the location two levels further up is an Att with a PrimType that is$Singular accepts. The
  // result is built from a table name, a column name and a schema component.
  if (cons180 == editor_2._consTransformation_3)
  {
     // Starting at null lets the later checks on m_484, o_484 and t_484 detect values that were
     // never bound.
     IStrategoTerm l_484 = null;
     IStrategoTerm m_484 = null;
     IStrategoTerm n_484 = null;
     IStrategoTerm o_484 = null;
     IStrategoTerm p_484 = null;
     IStrategoTerm q_484 = null;
     IStrategoTerm r_484 = null;
     IStrategoTerm s_484 = null;
     IStrategoTerm t_484 = null;
     IStrategoTerm y_485 = null;
     IStrategoTerm b_486 = null;
     IStrategoTerm i_486 = null;
     IStrategoTerm l_486 = null;
     IStrategoTerm a_485 = null;
     IStrategoTerm c_485 = null;
     IStrategoTerm d_485 = null;
     IStrategoTerm j_486 = null;
     IStrategoTerm m_486 = null;
     IStrategoTerm k_485 = null;
     IStrategoTerm m_485 = null;
     IStrategoTerm n_485 = null;
     IStrategoTerm u_485 = null;
     IStrategoTerm w_485 = null;
     IStrategoTerm x_485 = null;

     l_484 = term.getSubterm(0);
     IStrategoTerm arg1287 = term.getSubterm(1);
     // l4 brackets the second rule; break l4 leads to the restore at its end.
     l4: {
      // Only the Substitution constructor is checked here; its argument is read later through
      // arg1287 when the new PrimType is built.
      if (arg1287.getTermType() == IStrategoTerm.APPL && editor_2._consSubstitution_1 == ((IStrategoAppl)arg1287).getConstructor())
      {
       // y_485 keeps the Transformation, for resetting term and for the report below.
       y_485 = term;
       if (x_697.value != null)
       {
        term = get$Parent$Location_0_1.instance.invoke(context, x_697.value, l_484);
        // Unlike the first rule, the parent must be a Name, not an Att, and its argument is
        // ignored; x_697.value is checked again before the second lookup.
        if (term != null && term.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)term).getConstructor() && x_697.value != null)
        {
         // n_484 must be Att(p_484, PrimType(..), s_484); p_484 is reused unchanged as the first
         // part of the rebuilt Att, and n_484 is the input of is$Singular and col$Name_0_1.
         term = get$Grand$Grand$Parent$Location_0_1.instance.invoke(context, x_697.value, l_484);
         if (term != null)
         {
          n_484 = term;
          if (term.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl)term).getConstructor())
          {
           p_484 = term.getSubterm(0);
           IStrategoTerm arg1289 = term.getSubterm(1);
           q_484 = arg1289;
           if (arg1289.getTermType() == IStrategoTerm.APPL && editor_2._consPrimType_1 == ((IStrategoAppl)arg1289).getConstructor())
           {
            s_484 = term.getSubterm(2);
            // is$Singular is used only as a check on n_484; term is reset to y_485 right after.
            term = is$Singular_0_0.instance.invoke(context, n_484);
            if (term != null)
            {
             term = y_485;
             b_486 = y_485;
             IStrategoTerm term1210 = term;
             IStrategoTerm c_486 = null;
             IStrategoTerm d_486 = null;
             // l5 is left through break once t_484 is bound; falling out of it instead leads to
             // the report_with_failure call, as in the first rule.
             l5: {
              if (x_697.value != null)
              {
               // r_484, the result of get$Grand$Grand$Grand$Grand$Parent$Location, is the input of
               // table$Name_0_1 and type$Name and the extra argument of m3$Component2schema_0_2.
               term = get$Grand$Grand$Grand$Grand$Parent$Location_0_1.instance.invoke(context, x_697.value, l_484);
               if (term != null)
               {
                r_484 = term;
                // m_484 is the table name; unlike the first rule, it comes from table$Name_0_1 on
                // the location r_484, not from table$Name_0_2 on a rebuilt Att.
                term = table$Name_0_1.instance.invoke(context, term, x_697.value);
                if (term != null)
                {
                 m_484 = term;
                 // col$Name_0_1 runs on the Att n_484 with x_697.value; its result o_484 becomes
                 // the fourth piece of the output.
                 term = col$Name_0_1.instance.invoke(context, n_484, x_697.value);
                 if (term != null)
                 {
                  o_484 = term;
                  d_486 = term;
                  term = type$Name_0_0.instance.invoke(context, r_484);
                  if (term != null)
                  {
                   c_486 = term;
                   term = d_486;
                   // s_484 must be a list, since it becomes the tail behind the new SourceTypeName
                   // entry.
                   IStrategoList list59 = Term.checkListTail(s_484);
                   if (list59 != null)
                   {
                    // As in the first rule, SourceTypeName with the type name is pushed in front
                    // of the Att's list and the name is kept; the PrimType is the substituted one.
                    term = termFactory.makeAppl(editor_2._consAtt_3, new IStrategoTerm [] {
                      p_484,
                      termFactory.makeAppl(editor_2._consPrimType_1, new IStrategoTerm [] {
                        termFactory.makeAppl(editor_2._consName_1, new IStrategoTerm [] {arg1287.getSubterm(0)})
                      } ),
                      termFactory.makeListCons(termFactory.makeAppl(editor_2._consSourceTypeName_1, new IStrategoTerm [] {
                        c_486
                      } ), list59)
                    } );
                    // Only the first element of the m3$Component2schema_0_2 result is kept, as
                    // t_484; the first rule instead took the first element of the second element.
                    term = m3$Component2schema_0_2.instance.invoke(context, term, x_697.value, r_484);
                    if (term != null)
                    {
                     term = fst_0_0.instance.invoke(context, term);
                     if (term != null)
                     {
                      t_484 = term;
                      break l5;
                     }
                    }
                   }
                  }
                 }
                }
               }
              }
              // Failure path of l5: the saved Transformation and the stack frame names go to
              // report_with_failure with const281, and a null from either call ends the rule.
              term = term1210;
              IStrategoTerm u_484 = null;
              IStrategoTerm v_484 = null;
              IStrategoTerm f_486 = null;
              u_484 = term;
              term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
              if (term == null)
               break l4;
              v_484 = term;
              f_486 = u_484;
              term = report_with_failure_0_2.instance.invoke(context, f_486, editor_2.const281, v_484);
              if (term == null)
               break l4;
             }
             // term, l_486 and m_486 hold the Transformation again; the string pieces are kept in
             // i_486 and j_486, and the last piece stays in term.
             term = b_486;
             l_486 = term;
             // The null checks on m_484, o_484 and t_484 stop the rule when the report path
             // returned a term but left any of them unbound.
             if (m_484 != null)
             {
              term = m_484;
              IStrategoTerm term1211 = term;
              term = concat_strings_0_0.instance.invoke(context, term);
              if (term == null)
              {
               term = term1211;
               IStrategoTerm term1212 = term;
               term = is_string_0_0.instance.invoke(context, term);
               if (term == null)
               {
                term = term1212;
                IStrategoTerm term1213 = term;
                term = int_to_string_0_0.instance.invoke(context, term);
                if (term == null)
                {
                 term = term1213;
                 IStrategoTerm term1214 = term;
                 term = real_to_string_0_0.instance.invoke(context, term);
                 if (term == null)
                 {
                  term = term1214;
                  IStrategoTerm w_484 = null;
                  IStrategoTerm x_484 = null;
                  IStrategoTerm z_484 = null;
                  w_484 = term;
                  term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                  if (term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
                   break l4;
                  x_484 = ((IStrategoList)term).tail();
                  z_484 = x_484;
                  term = report_failure_0_2.instance.invoke(context, z_484, editor_2.const282, w_484);
                  if (term == null)
                   break l4;
                 }
                }
               }
              }
              c_485 = term;
              a_485 = editor_2.const6;
              d_485 = c_485;
              // i_486 is the table name with const289 in place of const6, the second piece.
              term = string_replace_0_2.instance.invoke(context, d_485, a_485, editor_2.const289);
              if (term != null)
              {
               i_486 = term;
               term = l_486;
               m_486 = l_486;
               if (o_484 != null)
               {
                term = o_484;
                IStrategoTerm term1215 = term;
                term = concat_strings_0_0.instance.invoke(context, term);
                if (term == null)
                {
                 term = term1215;
                 IStrategoTerm term1216 = term;
                 term = is_string_0_0.instance.invoke(context, term);
                 if (term == null)
                 {
                  term = term1216;
                  IStrategoTerm term1217 = term;
                  term = int_to_string_0_0.instance.invoke(context, term);
                  if (term == null)
                  {
                   term = term1217;
                   IStrategoTerm term1218 = term;
                   term = real_to_string_0_0.instance.invoke(context, term);
                   if (term == null)
                   {
                    term = term1218;
                    IStrategoTerm e_485 = null;
                    IStrategoTerm f_485 = null;
                    IStrategoTerm j_485 = null;
                    e_485 = term;
                    term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                    if (term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
                     break l4;
                    f_485 = ((IStrategoList)term).tail();
                    j_485 = f_485;
                    term = report_failure_0_2.instance.invoke(context, j_485, editor_2.const282, e_485);
                    if (term == null)
                     break l4;
                   }
                  }
                 }
                }
                m_485 = term;
                k_485 = editor_2.const6;
                n_485 = m_485;
                // j_486 is the column name with const313 in place of const6, the fourth piece.
                term = string_replace_0_2.instance.invoke(context, n_485, k_485, editor_2.const313);
                if (term != null)
                {
                 j_486 = term;
                 term = m_486;
                 if (t_484 != null)
                 {
                  term = t_484;
                  IStrategoTerm term1219 = term;
                  term = concat_strings_0_0.instance.invoke(context, term);
                  if (term == null)
                  {
                   term = term1219;
                   IStrategoTerm term1220 = term;
                   term = is_string_0_0.instance.invoke(context, term);
                   if (term == null)
                   {
                    term = term1220;
                    IStrategoTerm term1221 = term;
                    term = int_to_string_0_0.instance.invoke(context, term);
                    if (term == null)
                    {
                     term = term1221;
                     IStrategoTerm term1222 = term;
                     term = real_to_string_0_0.instance.invoke(context, term);
                     if (term == null)
                     {
                      term = term1222;
                      IStrategoTerm o_485 = null;
                      IStrategoTerm p_485 = null;
                      IStrategoTerm t_485 = null;
                      o_485 = term;
                      term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                      if (term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
                       break l4;
                      p_485 = ((IStrategoList)term).tail();
                      t_485 = p_485;
                      term = report_failure_0_2.instance.invoke(context, t_485, editor_2.const282, o_485);
                      if (term == null)
                       break l4;
                     }
                    }
                   }
                  }
                  w_485 = term;
                  u_485 = editor_2.const6;
                  x_485 = w_485;
                  // The schema component gets const173 in place of const6 and becomes the sixth
                  // piece.
                  term = string_replace_0_2.instance.invoke(context, x_485, u_485, editor_2.const173);
                  if (term != null)
                  {
                   // Builds the list const312, i_486, const314, j_486, const90, the last piece,
                   // followed by the strings of constCons19, so this result starts with the same
                   // const312 as the first rule's.
                   term = termFactory.makeListCons(editor_2.const312, termFactory.makeListCons(i_486, termFactory.makeListCons(editor_2.const314, termFactory.makeListCons(j_486, termFactory.makeListCons(editor_2.const90,
                     termFactory.makeListCons(term, (IStrategoList)editor_2.constCons19))))));
                   term = concat_strings_0_0.instance.invoke(context, term);
                   if (term != null)
                   {
                    term = termFactory.annotateTerm(term, Term.checkListAnnos(termFactory, editor_2.constNil0));
                    // Reaching this return means all three null checks and every conversion and
                    // replacement succeeded.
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
     // Resets term to the original input for the third rule.
     term = term1175;
  }

  // Third rule: returns const2 without building any string. It needs the Att two levels above the
  // parent to be declared with the parent Name's argument as its DeclType name, is$Super to accept
  // the pair (substitution argument, that name), and is$Singular to accept the Att.
  if (cons180 == editor_2._consTransformation_3)
  {
     IStrategoTerm x_483 = null;
     IStrategoTerm z_483 = null;
     IStrategoTerm a_484 = null;
     IStrategoTerm b_484 = null;

     // x_483 is the location term; z_483, bound below, is the Substitution argument used in the
     // is$Super tuple.
     x_483 = term.getSubterm(0);
     IStrategoTerm arg1294 = term.getSubterm(1);
     if (arg1294.getTermType() == IStrategoTerm.APPL && editor_2._consSubstitution_1 == ((IStrategoAppl)arg1294).getConstructor())
     {
      z_483 = arg1294.getSubterm(0);
      if (x_697.value != null)
      {
       // a_484 is the parent Name's argument; it is compared below with the DeclType name and
       // passed to is$Super.
       term = get$Parent$Location_0_1.instance.invoke(context, x_697.value, x_483);
       if (term != null && term.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)term).getConstructor())
       {
        a_484 = term.getSubterm(0);
        if (x_697.value != null)
        {
         // b_484 must be an Att whose first part is Name(..) and second part DeclType(Name(..));
         // its third part is not inspected.
         term = get$Grand$Grand$Parent$Location_0_1.instance.invoke(context, x_697.value, x_483);
         if (term != null)
         {
          b_484 = term;
          if (term.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl)term).getConstructor())
          {
           IStrategoTerm arg1296 = term.getSubterm(0);
           if (arg1296.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)arg1296).getConstructor())
           {
            IStrategoTerm arg1297 = term.getSubterm(1);
            if (arg1297.getTermType() == IStrategoTerm.APPL && editor_2._consDeclType_1 == ((IStrategoAppl)arg1297).getConstructor())
            {
             // The equality test below first compares references and calls match only when they
             // differ, so a shared identical term is accepted without a structural comparison.
             IStrategoTerm arg1298 = arg1297.getSubterm(0);
             // declared type name must equal the parent name
             if (arg1298.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)arg1298).getConstructor()
                 && (arg1298.getSubterm(0) == a_484 || a_484.match(arg1298.getSubterm(0))) && x_697.value != null)
             {
              // The result of this lookup is never bound: it only has to be non-null, and term is
              // overwritten by the tuple right after.
              term = get$Grand$Grand$Grand$Grand$Parent$Location_0_1.instance.invoke(context, x_697.value, x_483);
              if (term != null)
              {
               // is$Super gets the tuple (z_483, a_484) and x_697.value; for Substitution(B) under
               // a parent Name(A), the tuple is (B, A).
               term = termFactory.makeTuple(new IStrategoTerm [] { z_483, a_484 });
               term = is$Super_0_1.instance.invoke(context, term, x_697.value);
               if (term != null)
               {
                // is$Singular runs on the Att b_484, not on the is$Super result held in term.
                term = is$Singular_0_0.instance.invoke(context, b_484);
                if (term != null)
                {
                 // const2 is returned as it is, without the annotation step the other rules apply.
                 term = editor_2.const2;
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
     // Resets term to the original input for the fourth rule.
     term = term1175;
  }

  // Fourth rule: the same DeclType match and is$Super check as the third rule, but the Att must
  // carry a MaxCard that passes the gt or eq test. The result joins the table name of the Att with
  // the table name of a copy whose declared type is the substitution's name.
  if (cons180 == editor_2._consTransformation_3)
  {
     // Starting at null lets the later checks on b_482 and g_482 detect values that were never
     // bound.
     IStrategoTerm w_481 = null;
     IStrategoTerm x_481 = null;
     IStrategoTerm y_481 = null;
     IStrategoTerm a_482 = null;
     IStrategoTerm b_482 = null;
     IStrategoTerm c_482 = null;
     IStrategoTerm d_482 = null;
     IStrategoTerm e_482 = null;
     IStrategoTerm f_482 = null;
     IStrategoTerm g_482 = null;
     IStrategoTerm d_483 = null;
     IStrategoTerm g_483 = null;
     IStrategoTerm h_483 = null;
     IStrategoTerm m_483 = null;
     IStrategoTerm p_483 = null;
     IStrategoTerm p_482 = null;
     IStrategoTerm s_482 = null;
     IStrategoTerm t_482 = null;
     IStrategoTerm z_482 = null;
     IStrategoTerm b_483 = null;
     IStrategoTerm c_483 = null;

     w_481 = term.getSubterm(0);
     IStrategoTerm arg1300 = term.getSubterm(1);
     // l6 brackets the fourth rule; break l6 leads to the restore at its end.
     l6: {
      if (arg1300.getTermType() == IStrategoTerm.APPL && editor_2._consSubstitution_1 == ((IStrategoAppl)arg1300).getConstructor())
      {
       // e_482, the Substitution argument, is the first element of the is$Super tuple and the new
       // declared type name.
       e_482 = arg1300.getSubterm(0);
       d_483 = term;
       if (x_697.value != null)
       {
        term = get$Parent$Location_0_1.instance.invoke(context, x_697.value, w_481);
        if (term != null && term.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)term).getConstructor())
        {
         x_481 = term.getSubterm(0);
         if (x_697.value != null)
         {
          term = get$Grand$Grand$Parent$Location_0_1.instance.invoke(context, x_697.value, w_481);
          if (term != null)
          {
           a_482 = term;
           if (term.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl)term).getConstructor())
           {
            IStrategoTerm arg1302 = term.getSubterm(0);
            if (arg1302.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)arg1302).getConstructor())
            {
             // d_482 is kept so that the rebuilt Att keeps the same name.
             d_482 = arg1302.getSubterm(0);
             IStrategoTerm arg1303 = term.getSubterm(1);
             if (arg1303.getTermType() == IStrategoTerm.APPL && editor_2._consDeclType_1 == ((IStrategoAppl)arg1303).getConstructor())
             {
              IStrategoTerm arg1304 = arg1303.getSubterm(0);
              if (arg1304.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)arg1304).getConstructor()
                  && (arg1304.getSubterm(0) == x_481 || x_481.match(arg1304.getSubterm(0))))
              {
               // f_482, the Att's third part, is carried over unchanged into the rebuilt Att;
               // unlike in the second rule, it need not be a list.
               f_482 = term.getSubterm(2);
               if (x_697.value != null)
               {
                // c_482 is the input of type$Name and the extra argument of both table$Name_0_2
                // calls.
                term = get$Grand$Grand$Grand$Grand$Parent$Location_0_1.instance.invoke(context, x_697.value, w_481);
                if (term != null)
                {
                 c_482 = term;
                 term = termFactory.makeTuple(new IStrategoTerm [] { e_482, x_481 });
                 term = is$Super_0_1.instance.invoke(context, term, x_697.value);
                 if (term != null)
                 {
                  g_483 = a_482;
                  // get$Att$Ann runs on a_482 with const152 as its argument; the rule goes on only
                  // if it returns MaxCard(y_481).
                  term = get$Att$Ann_0_1.instance.invoke(context, g_483, editor_2.const152);
                  if (term != null && term.getTermType() == IStrategoTerm.APPL && editor_2._consMaxCard_1 == ((IStrategoAppl)term).getConstructor())
                  {
                   y_481 = term.getSubterm(0);
                   // gt on the tuple (y_481, const0) succeeds when y_481 is greater than const0.
                   // eq against const148 is tried only if gt fails, and if both fail the rule ends
                   // through break l6.
                   term = termFactory.makeTuple(new IStrategoTerm [] { y_481, editor_2.const0 });
                   term = gt_0_0.instance.invoke(context, term);
                   if (term == null)
                   {
                    term = termFactory.makeTuple(new IStrategoTerm [] { y_481, editor_2.const148 });
                    term = eq_0_0.instance.invoke(context, term);
                    if (term == null)
                     break l6;
                   }
                   // h_483 and p_483 save the Transformation; term1226 is what report_with_failure
                   // receives if l7 fails.
                   term = d_483;
                   h_483 = d_483;
                   IStrategoTerm term1226 = term;
                   // type$Name on c_482 only has to succeed: its result is replaced by the next
                   // call and never stored.
                   term = type$Name_0_0.instance.invoke(context, c_482);
                   // l7 is left through break once g_482 is bound; falling out of it leads to the
                   // report path.
                   l7: {
                    if (term != null)
                    {
                     // b_482 is the table name of the Att as it was found.
                     term = table$Name_0_2.instance.invoke(context, a_482, x_697.value, c_482);
                     if (term != null)
                     {
                      b_482 = term;
                      // Rebuilds the Att with Name(d_482) and f_482 unchanged but with
                      // DeclType(Name(e_482)); for an Att declared with type A and
                      // Substitution(B), the copy is declared with type B, and g_482 is the table
                      // name of that copy.
                      term = termFactory.makeAppl(editor_2._consAtt_3, new IStrategoTerm [] {
                        termFactory.makeAppl(editor_2._consName_1, new IStrategoTerm [] {
                          d_482
                        } ),
                        termFactory.makeAppl(editor_2._consDeclType_1, new IStrategoTerm [] {
                          termFactory.makeAppl(editor_2._consName_1, new IStrategoTerm [] {
                            e_482
                          } )
                        } ),
                        f_482
                      } );
                      term = table$Name_0_2.instance.invoke(context, term, x_697.value, c_482);
                      if (term != null)
                      {
                       g_482 = term;
                       break l7;
                      }
                     }
                    }
                    // Failure path of l7: the saved Transformation and the stack frame names go to
                    // report_with_failure with const281, and a null from either call ends the
                    // rule.
                    term = term1226;
                    IStrategoTerm h_482 = null;
                    IStrategoTerm i_482 = null;
                    IStrategoTerm j_483 = null;
                    h_482 = term;
                    term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                    if (term == null)
                     break l6;
                    i_482 = term;
                    j_483 = h_482;
                    term = report_with_failure_0_2.instance.invoke(context, j_483, editor_2.const281, i_482);
                    if (term == null)
                     break l6;
                   }
                   term = h_483;
                   p_483 = term;
                   // The null checks on b_482 and g_482 stop the rule when the report path
                   // returned a term but left them unbound.
                   if (b_482 != null)
                   {
                    term = b_482;
                    IStrategoTerm term1227 = term;
                    term = concat_strings_0_0.instance.invoke(context, term);
                    if (term == null)
                    {
                     term = term1227;
                     IStrategoTerm term1228 = term;
                     term = is_string_0_0.instance.invoke(context, term);
                     if (term == null)
                     {
                      term = term1228;
                      IStrategoTerm term1229 = term;
                      term = int_to_string_0_0.instance.invoke(context, term);
                      if (term == null)
                      {
                       term = term1229;
                       IStrategoTerm term1230 = term;
                       term = real_to_string_0_0.instance.invoke(context, term);
                       if (term == null)
                       {
                        term = term1230;
                        IStrategoTerm l_482 = null;
                        IStrategoTerm m_482 = null;
                        IStrategoTerm o_482 = null;
                        l_482 = term;
                        term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                        if (term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
                         break l6;
                        m_482 = ((IStrategoList)term).tail();
                        o_482 = m_482;
                        term = report_failure_0_2.instance.invoke(context, o_482, editor_2.const282, l_482);
                        if (term == null)
                         break l6;
                       }
                      }
                     }
                    }
                    s_482 = term;
                    p_482 = editor_2.const6;
                    t_482 = s_482;
                    // m_483 is b_482 with const191 in place of const6, the second piece.
                    term = string_replace_0_2.instance.invoke(context, t_482, p_482, editor_2.const191);
                    if (term != null)
                    {
                     m_483 = term;
                     term = p_483;
                     if (g_482 != null)
                     {
                      term = g_482;
                      IStrategoTerm term1231 = term;
                      term = concat_strings_0_0.instance.invoke(context, term);
                      if (term == null)
                      {
                       term = term1231;
                       IStrategoTerm term1232 = term;
                       term = is_string_0_0.instance.invoke(context, term);
                       if (term == null)
                       {
                        term = term1232;
                        IStrategoTerm term1233 = term;
                        term = int_to_string_0_0.instance.invoke(context, term);
                        if (term == null)
                        {
                         term = term1233;
                         IStrategoTerm term1234 = term;
                         term = real_to_string_0_0.instance.invoke(context, term);
                         if (term == null)
                         {
                          term = term1234;
                          IStrategoTerm u_482 = null;
                          IStrategoTerm v_482 = null;
                          IStrategoTerm y_482 = null;
                          u_482 = term;
                          term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                          if (term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
                           break l6;
                          v_482 = ((IStrategoList)term).tail();
                          y_482 = v_482;
                          term = report_failure_0_2.instance.invoke(context, y_482, editor_2.const282, u_482);
                          if (term == null)
                           break l6;
                         }
                        }
                       }
                      }
                      b_483 = term;
                      z_482 = editor_2.const6;
                      c_483 = b_483;
                      // The retyped table name gets const305 in place of const6 and becomes the
                      // fourth piece.
                      term = string_replace_0_2.instance.invoke(context, c_483, z_482, editor_2.const305);
                      if (term != null)
                      {
                       // The list const316, m_483, const315, the last piece, then the strings of
                       // constCons19, is joined into the returned string.
                       term = termFactory.makeListCons(editor_2.const316, termFactory.makeListCons(m_483, termFactory.makeListCons(editor_2.const315,
                         termFactory.makeListCons(term, (IStrategoList)editor_2.constCons19))));
                       term = concat_strings_0_0.instance.invoke(context, term);
                       if (term != null)
                       {
                        term = termFactory.annotateTerm(term, Term.checkListAnnos(termFactory, editor_2.constNil0));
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
     // Resets term to the original input for the fallback fragment.
     term = term1175;
  }

  // no rule here applied; hand over to the next fragment
  mmt2sql_0_1_fragment_2 nextFragment = new mmt2sql_0_1_fragment_2();
  // The fallback gets this instance's x_697 reference, so both fragments read the same value; a
  // new fragment object is created on each call that gets this far.
  nextFragment.x_697 = x_697;
  // term here is the original input, either restored by the last rule that ran or never changed; a
  // null from the fallback is returned as this call's failure.
  if ((term = nextFragment.invoke(context, term)) == null)
    return null;

  // The fallback's result is returned as it is, without the annotation step.
  return term;
}}
