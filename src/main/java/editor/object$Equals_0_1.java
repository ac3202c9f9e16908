package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.map_1_0;

/**
 * Succeeds, with the pair as it is, when the two objects of the pair have the same values for
 * every attribute of the type (type$Atts_0_0; lifted1060, or lifted1061 or lifted1062 when that
 * fails); fails when one differs.
 */
public class object$Equals_0_1 extends Strategy 
{ 
  public static object$Equals_0_1 instance = new object$Equals_0_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm type)
  {
    context.push("objectEquals_0_1");
    IStrategoTerm pair = term;
    // The attributes are fetched first; a type without them fails, as does a term that is no pair.
    IStrategoTerm atts = type$Atts_0_0.instance.invoke(context, type);
    if(atts != null && pair.getTermType() == IStrategoTerm.TUPLE && pair.getSubtermCount() == 2)
    {
      TermReference left = new TermReference(pair.getSubterm(0));
      TermReference right = new TermReference(pair.getSubterm(1));
      lifted1060 first = new lifted1060();
      first.t_556 = left;
      first.u_556 = right;
      term = map_1_0.instance.invoke(context, atts, first);
      // The three are tried in turn, each as a whole pass over the attributes. The pair is equal
      // as soon as one pass succeeds for every attribute.
      if(term == null)
      {
        lifted1061 second = new lifted1061();
        second.l_556 = left;
        second.m_556 = right;
        term = map_1_0.instance.invoke(context, atts, second);
      }
      if(term == null)
      {
        lifted1062 third = new lifted1062();
        third.d_556 = left;
        third.e_556 = right;
        term = map_1_0.instance.invoke(context, atts, third);
      }
      if(term != null)
      {
        context.popOnSuccess();
        // The input pair is returned, not the result of map.
        return pair;
      }
    }
    context.popOnFailure();
    return null;
  }
}
