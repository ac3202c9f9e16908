/*
 * Migrates a Transformation term whose second child is a Substitution, using the locations of its
 * first child inside the tree held by the second reference argument. Two alternatives are tried in
 * order, and the fragment object is the last resort. The first needs a primitive-typed attribute
 * and runs the attribute type change migration. The second needs a declared-type attribute that
 * passes the is$Super test and runs the identity migration. Each alternative brackets its
 * migration with report$Start and report$End, and the context frame pushed on entry is popped on
 * every exit.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.report_failure_1_0;

public class migrate_0_2 extends Strategy 
{ 
  public static migrate_0_2 instance = new migrate_0_2();

  /**
   * The two extra terms are wrapped in TermReference objects so the failure closure and the
   * fragment share the same y and z values. y is passed to the migration strategies and z is the
   * tree that the location lookups search.
   */
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm ref_y_695, IStrategoTerm ref_z_695)
  {
    ITermFactory factory = context.getFactory();
    TermReference y_695 = new TermReference(ref_y_695);
    TermReference z_695 = new TermReference(ref_z_695);
    context.push("migrate_0_2");
    // Matching reassigns term to each looked-up location, so the original input is kept here and
    // restored before the next alternative runs.
    IStrategoTerm body_695 = term;
    // The constructor is read once from the original input; a non-application gets null, so both
    // alternatives are skipped and only the fragment runs.
    IStrategoConstructor cons = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
    if (cons == editor_2._consTransformation_3)
    {
      IStrategoTerm w_410 = null;
      IStrategoTerm z_410 = null;
      IStrategoTerm a_411 = null;
      IStrategoTerm b_411 = null;
      IStrategoTerm c_411 = null;
      IStrategoTerm d_411 = null;
      IStrategoTerm e_411 = null;
      w_410 = term.getSubterm(0);
      IStrategoTerm s_699 = term.getSubterm(1);
      l1:
      {
        if (s_699.getTermType() == IStrategoTerm.APPL && editor_2._consSubstitution_1 == ((IStrategoAppl)s_699).getConstructor())
        {
          b_411 = s_699.getSubterm(0);
          // Each lookup needs a non-null z value; the direct parent of the first child must be
          // Name, and its child becomes a_411, the attribute name.
          if (z_695.value != null && (term = get$Parent$Location_0_1.instance.invoke(context, z_695.value, w_410)) != null && term.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)term).getConstructor())
          {
            a_411 = term.getSubterm(0);
            // Going up three levels from the first child must reach an Att node; its first child
            // must be a Name, whose child is kept as z_410.
            if (z_695.value != null && (term = get$Grand$Grand$Parent$Location_0_1.instance.invoke(context, z_695.value, w_410)) != null && term.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl)term).getConstructor())
            {
              s_699 = term.getSubterm(0);
              if (s_699.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)s_699).getConstructor())
              {
                z_410 = s_699.getSubterm(0);
                s_699 = term.getSubterm(1);
                if (s_699.getTermType() == IStrategoTerm.APPL && editor_2._consPrimType_1 == ((IStrategoAppl)s_699).getConstructor())
                {
                  s_699 = s_699.getSubterm(0);
                  // The PrimType must wrap the same name found one level up, compared by identity
                  // first and then structurally. The node four levels up becomes the reported
                  // location, kept as both c_411 and e_411.
                  if (s_699.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)s_699).getConstructor() && (s_699.getSubterm(0) == a_411 || a_411.match(s_699.getSubterm(0))) && z_695.value != null && (term = get$Grand$Grand$Grand$Grand$Parent$Location_0_1.instance.invoke(context, z_695.value, w_410)) != null)
                  {
                    e_411 = term;
                    c_411 = term;
                    IStrategoTerm term801 = term;
                    IStrategoTerm h_411 = null;
                    h_411 = term;
                    // The start report is attached to the located term with const211, and the
                    // migration may run only if that report succeeds.
                    term = report$Start_0_1.instance.invoke(context, h_411, editor_2.const211);
                    l2:
                    {
                      if (term != null && y_695.value != null && (term = attribute_type_change_migration_0_5.instance.invoke(context, y_695.value, z_410, a_411, b_411, c_411, z_695.value)) != null)
                      {
                        d_411 = term;
                        if ((term = report$End_0_0.instance.invoke(context, term)) != null)
                        {
                          break l2;
                        }
                      }
                      // migration failed: report it with the current stack trace
                      term = term801;
                      TermReference f_411 = new TermReference();
                      if (f_411.value == null)
                      {
                        f_411.value = term;
                      }
                      else if (f_411.value != term && !f_411.value.match(term))
                      {
                        break l1;
                      }
                      // The frame names include migrate_0_2 because of the push at entry, so the
                      // failure report shows where the migration was running.
                      if ((term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS)) == null)
                      {
                        break l1;
                      }
                      lifted801 failureFrameClosure = new lifted801();
                      failureFrameClosure.f_411 = f_411;
                      if ((term = report_failure_1_0.instance.invoke(context, term, failureFrameClosure)) == null)
                      {
                        break l1;
                      }
                    }
                    // d_411 is set only when both the migration and the end report succeeded. If
                    // the failure report completes instead, control leaves the block and the
                    // second alternative is tried.
                    term = e_411;
                    if (d_411 != null)
                    {
                      term = d_411;
                      context.popOnSuccess();
                      return term;
                    } 
                  } 
                } 
              } 
            } 
          } 
        } 
      }
      term = body_695;
    } 
    // Same shape as the first alternative, but the attribute type must be DeclType, and no
    // attribute name is captured from the Att node.
    if (cons == editor_2._consTransformation_3)
    {
      IStrategoTerm o_410 = null;
      IStrategoTerm q_410 = null;
      IStrategoTerm r_410 = null;
      IStrategoTerm t_410 = null;
      o_410 = term.getSubterm(0);
      IStrategoTerm s_699 = term.getSubterm(1);
      if (s_699.getTermType() == IStrategoTerm.APPL && editor_2._consSubstitution_1 == ((IStrategoAppl)s_699).getConstructor())
      {
        q_410 = s_699.getSubterm(0);
        if (z_695.value != null && (term = get$Parent$Location_0_1.instance.invoke(context, z_695.value, o_410)) != null && term.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)term).getConstructor())
        {
          r_410 = term.getSubterm(0);
          if (z_695.value != null && (term = get$Grand$Grand$Parent$Location_0_1.instance.invoke(context, z_695.value, o_410)) != null && term.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl)term).getConstructor())
          {
            s_699 = term.getSubterm(0);
            if (s_699.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)s_699).getConstructor())
            {
              s_699 = term.getSubterm(1);
              if (s_699.getTermType() == IStrategoTerm.APPL && editor_2._consDeclType_1 == ((IStrategoAppl)s_699).getConstructor())
              {
                s_699 = s_699.getSubterm(0);
                if (s_699.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)s_699).getConstructor() && (s_699.getSubterm(0) == r_410 || r_410.match(s_699.getSubterm(0))) && z_695.value != null && (term = get$Grand$Grand$Grand$Grand$Parent$Location_0_1.instance.invoke(context, z_695.value, o_410)) != null)
                {
                  t_410 = term;
                  // The pair (substitution payload, attribute name) must pass is$Super against the
                  // z tree before anything is reported.
                  term = factory.makeTuple(new IStrategoTerm[]{q_410, r_410});
                  term = is$Super_0_1.instance.invoke(context, term, z_695.value);
                  if (term != null)
                  {
                    term = report$Start_0_1.instance.invoke(context, t_410, editor_2.const213);
                    // The identity migration works on the y value alone; its result goes through
                    // report$End and is returned.
                    if (term != null && y_695.value != null && (term = identity_migration_0_0.instance.invoke(context, y_695.value)) != null && (term = report$End_0_0.instance.invoke(context, term)) != null)
                    {
                      context.popOnSuccess();
                      return term;
                    } 
                  }
                } 
              } 
            } 
          } 
        } 
      } 
      term = body_695;
    } 
    // The fragment receives both references so it sees the same y and z values as the alternatives
    // above. It works on the restored input and decides the final success or failure.
    migrate_0_2_fragment_2 fragment = new migrate_0_2_fragment_2();
    fragment.z_695 = z_695;
    fragment.y_695 = y_695;
    if ((term = fragment.invoke(context, term)) == null)
    {
      // Popping on failure keeps the context frame stack balanced with the push at entry.
      context.popOnFailure();
      return null;
    } 
    context.popOnSuccess();
    return term;
  }
}
