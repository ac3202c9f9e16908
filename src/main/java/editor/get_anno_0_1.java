/*
 * Returns the first child of the result that a lifted strategy gives on the first annotation of
 * the input term it succeeds on. The lifted strategy receives the term argument through a shared
 * reference. get_annos_0_0 supplies the annotation list, getfirst_1_0 applies the lifted strategy
 * to it, and get_first_child_0_0 takes the child. The sequence runs once with lifted902 and, if
 * any step fails, once more from the original input with lifted903. The strategy fails when both
 * attempts fail.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.get_annos_0_0;
import org.strategoxt.stratego_lib.getfirst_1_0;

final class get_anno_0_1 extends Strategy 
{ 
  public static final get_anno_0_1 instance = new get_anno_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm k_697_0_0)
  {
    TermReference k_697_1_0 = new TermReference(k_697_0_0);
    context.push("get_anno_0_1");
    IStrategoTerm result = null;

    // The original input is kept so the second attempt restarts from it.
    IStrategoTerm z_901_0_0 = term;
    IStrategoTerm t_903_0_0 = null;
    IStrategoTerm s_903_0_0 = null;

    term = get_annos_0_0.instance.invoke(context, term);
    IStrategoTerm u_903_0_0 = term;

    if(u_903_0_0 != null)
    {
      term = u_903_0_0;
      lifted902 getfirst902 = new lifted902();
      getfirst902.k_697 = k_697_1_0;
      term = getfirst_1_0.instance.invoke(context, term, getfirst902);
      IStrategoTerm t_902_0_0 = term;
      if(t_902_0_0 != null)
      {
        term = t_902_0_0;
        term = get_first_child_0_0.instance.invoke(context, term);
        t_902_0_0 = term;

        if(t_902_0_0 != null)
          t_903_0_0 = t_902_0_0;
      }
    }
    if(t_903_0_0 == null)
    {
      term = z_901_0_0;
      IStrategoTerm s_902_0_0 = null;

      term = get_annos_0_0.instance.invoke(context, term);
      s_902_0_0 = term;
      if (s_902_0_0 != null)
      {
        term = s_902_0_0;
        lifted903 getfirst903 = new lifted903();
        getfirst903.k_697 = k_697_1_0;
        term = getfirst_1_0.instance.invoke(context, term, getfirst903);
        s_903_0_0 = term;
        if(s_903_0_0 != null)
        {
          term = s_903_0_0;
          term = get_first_child_0_0.instance.invoke(context, term);
          s_903_0_0 = term;
        }
      }

      if (s_903_0_0 == null)
      {
        context.popOnFailure();
        return null;
      }
    }

    // t holds the first attempt's result; s is read only when the first attempt failed.
    result = t_903_0_0 != null ? t_903_0_0 : s_903_0_0;
    context.popOnSuccess();
          
    return result;
  }
}
