/*
 * Runs a migration over a term by invoking on$Type_1_2 with one of two lifted strategies, each
 * given references to the s, t and u arguments, while v and w are passed through. The first lifted
 * strategy is tried first; if on$Type_1_2 fails with it, the original term is retried with the
 * second. The result of the first success is returned, and failure of both returns null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

public class attribute_type_change_migration_0_5 extends Strategy 
{ 
  public static attribute_type_change_migration_0_5 instance = new attribute_type_change_migration_0_5();

  
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm s, IStrategoTerm t, IStrategoTerm u, IStrategoTerm v, IStrategoTerm w)
  {
    // Wrapping s, t and u in TermReference lets the lifted strategy objects read them as fields.
    TermReference rs = new TermReference(s), rt = new TermReference(t), ru = new TermReference(u);
    context.push("attribute_type_change_migration_0_5");
  Migration_0_6:
  {
    IStrategoTerm var_term = term;
    lifted1028 lifted1028 = new lifted1028();
    lifted1028.t_698 = rt;
    lifted1028.u_698 = ru;
    lifted1028.s_698 = rs;
    term = on$Type_1_2.instance.invoke(context, term, lifted1028, v, w);
     if(term != null) { break Migration_0_6; }
    // The second attempt must start from the untouched input, not from the failed attempt's
    // partial result.
    term = var_term;
    {
      lifted1030 lifted1030 = new lifted1030();
      lifted1030.t_698 = rt;
      lifted1030.u_698 = ru;
      lifted1030.s_698 = rs;
      term = on$Type_1_2.instance.invoke(context, term, lifted1030, v, w);
       if(term != null) { break Migration_0_6; }
    }
    context.popOnFailure();
    return null;
  }
  context.popOnSuccess();
  return term;
  }
}
