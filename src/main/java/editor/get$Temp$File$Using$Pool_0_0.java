/*
 * Produces a temporary file, taking it from a pool list when one is available and otherwise
 * creating a new one. The pool comes from $Temp$File$Pool_0_0, and a failed lookup is treated as
 * an empty list. When the pool is non-empty, its head is returned once dr_set_rule has recorded
 * the tail, so the stored list no longer holds the entry just handed out. When the pool is empty
 * or recording fails, new_temp_file_0_0 runs and fst_0_0 takes the first component of its result.
 * The whole sequence is tried a second time from the original input before the strategy fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.dr_set_rule_0_3;
import org.strategoxt.stratego_lib.new_temp_file_0_0;

public class get$Temp$File$Using$Pool_0_0 extends Strategy 
{ 
  public static get$Temp$File$Using$Pool_0_0 instance = new get$Temp$File$Using$Pool_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory factory = context.getFactory();
    context.push("getTempFileUsingPool_0_0");
    IStrategoTerm result = null;

    IStrategoTerm t_450_0_0 = term;
    IStrategoTerm r_450_0_0 = null;
    IStrategoTerm u_450_0_0 = null;
    IStrategoTerm w_450_0_0 = null;
    IStrategoTerm y_450_0_0 = null;
    IStrategoTerm z_450_0_0 = null;
    IStrategoTerm b_451_0_0 = null;
    IStrategoTerm c_451_0_0 = null;
    IStrategoTerm d_451_0_0 = null;

    term = $Temp$File$Pool_0_0.instance.invoke(context, term);
    // A failed pool lookup becomes editor_2.constNil0, which sends control straight to file
    // creation.
    IStrategoTerm x_450_0_0 = term != null ? term : editor_2.constNil0;
    IStrategoTerm s_450_0_0 = x_450_0_0;

    // Example: the pool [f1, f2] gives the head f1, which is returned, and the tail [f2], which is
    // recorded.
    boolean boundTerm2 = s_450_0_0.getTermType() == IStrategoTerm.LIST && ((IStrategoList)s_450_0_0).size() != 0;
    u_450_0_0 = boundTerm2 ? ((IStrategoList)s_450_0_0).head() : null;
    r_450_0_0 = boundTerm2 ? ((IStrategoList)s_450_0_0).tail() : null;
    if(u_450_0_0 != null)
    {
      term = r_450_0_0;
      w_450_0_0 = term;
      b_451_0_0 = term;
      y_450_0_0 = editor_2.const269;
      c_451_0_0 = b_451_0_0;
      z_450_0_0 = editor_2.constCons37;
      d_451_0_0 = c_451_0_0;

      term = factory.makeTuple(editor_2.const270, w_450_0_0);
      // The tail is the current term. const269 and constCons37 are the first two term arguments,
      // and the pair (const270, tail) is the third. Only when this succeeds is the head returned;
      // a failure falls through to creating a new file even though the pool held an entry.
      term = dr_set_rule_0_3.instance.invoke(context, d_451_0_0, y_450_0_0, z_450_0_0, term);
      if(term != null)
      {
        term = u_450_0_0;
        result = term;
        context.popOnSuccess();
          
        return result;
      }
    }

    // Receives the pool list as its input term. That list is empty here unless it was non-empty
    // and the rule update failed.
    term = new_temp_file_0_0.instance.invoke(context, s_450_0_0);
    if(term != null)
    {
      term = fst_0_0.instance.invoke(context, term);
      result = term;
    }
    // Second attempt, repeating the steps above from the original input term.
    if(result == null)
    {
      term = t_450_0_0;
      x_450_0_0 = null;
      y_450_0_0 = null;

      term = $Temp$File$Pool_0_0.instance.invoke(context, term);
      x_450_0_0 = term != null ? term : editor_2.constNil0;
      IStrategoTerm f_450_0_0 = x_450_0_0;

      boundTerm2 = f_450_0_0.getTermType() == IStrategoTerm.LIST && ((IStrategoList)f_450_0_0).size() != 0;
      IStrategoTerm g_450_0_0 = boundTerm2 ? ((IStrategoList)f_450_0_0).head() : null;
      x_450_0_0 = boundTerm2 ? ((IStrategoList)f_450_0_0).tail() : null;
      if(g_450_0_0 != null)
      {
        term = x_450_0_0;
        IStrategoTerm i_450_0_0 = term;
        IStrategoTerm n_450_0_0 = term;
        IStrategoTerm k_450_0_0 = editor_2.const269;
        IStrategoTerm o_450_0_0 = n_450_0_0;
        IStrategoTerm l_450_0_0 = editor_2.constCons37;
        IStrategoTerm p_450_0_0 = o_450_0_0;

        term = factory.makeTuple(editor_2.const270, i_450_0_0);
        term = dr_set_rule_0_3.instance.invoke(context, p_450_0_0, k_450_0_0, l_450_0_0, term);
        if(term != null)
        {
          term = g_450_0_0;
          result = term;
          context.popOnSuccess();
          
          return result;
        }
      }

      term = new_temp_file_0_0.instance.invoke(context, f_450_0_0);
      if(term != null)
      {
        term = fst_0_0.instance.invoke(context, term);
        result = term;
      }
      // Both attempts failed, so the strategy fails.
      if(result == null)
      {
        context.popOnFailure();
        return null;
      }
    }

    context.popOnSuccess();
    return result;
  }
}
