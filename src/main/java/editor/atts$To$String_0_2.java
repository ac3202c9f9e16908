/*
 * Converts the attribute list held in a term's second argument into a list of results. The term's
 * arguments are fetched with the SSL_get_arguments primitive and the arity is checked; the
 * attribute list is then filtered with a strategy bound to rp and each surviving element is mapped
 * with one bound to rq. Any failure, including a wrong argument count, pops the frame and returns
 * null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.filter_1_0;
import org.strategoxt.stratego_lib.map_1_0;

public class atts$To$String_0_2 extends Strategy 
{ 
  public static atts$To$String_0_2 instance = new atts$To$String_0_2();

  
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm rp, IStrategoTerm rq)
  {
    TermReference rrp = new TermReference(rp), rrq = new TermReference(rq);
    context.push("attsToString_0_2");
  attsToString_per_att:
  {
    IStrategoTerm attlist = null;
    IStrategoTerm att = null;
    // The term must have exactly two arguments; the second one is the attribute list
    attlist = context.invokePrimitive("SSL_get_arguments", term, Term.NO_STRATEGIES, new IStrategoTerm[] { term });
    if(!(attlist.getTermType() == IStrategoTerm.LIST && !((IStrategoList)attlist).isEmpty())) { break attsToString_per_att; }
    // att temporarily holds the argument list minus its first entry; for F(x, [a, b]) it is [[a,
    // b]].
    att = ((IStrategoList)attlist).tail();
    if(!(att.getTermType() == IStrategoTerm.LIST && !((IStrategoList)att).isEmpty())) { break attsToString_per_att; }
    attlist = ((IStrategoList)att).tail();
    att = ((IStrategoList)att).head();
    // Rejects terms with three or more arguments, since the list after the second argument must be
    // empty.
    if(!(attlist.getTermType() == IStrategoTerm.LIST && ((IStrategoList)attlist).isEmpty())) { break attsToString_per_att; }
    term = att;
    lifted879 lifted879 = new lifted879();
    lifted879.p_424 = rrp;
    // filter drops attributes the rp-bound strategy rejects rather than failing, so an empty list
    // can reach map.
    term = filter_1_0.instance.invoke(context, term, lifted879);
     if(term == null) { break attsToString_per_att; }
    lifted880 lifted880 = new lifted880();
    lifted880.q_424 = rrq;
    // map fails as a whole if the rq-bound strategy fails on any remaining element.
    term = map_1_0.instance.invoke(context, term, lifted880);
     if(term == null) { break attsToString_per_att; }
    context.popOnSuccess();
    return term;
  }
  context.popOnFailure();
  return null;
  }
}
