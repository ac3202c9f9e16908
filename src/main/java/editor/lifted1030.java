/*
 * Walks an object's attribute list the same way lifted1028 does and rebuilds the object with its
 * constructor and first subterm. Here a failed conversion does not fail the object. The object
 * fails only on a wrong shape or an unbound reference.
 */
package editor;

import java.util.ArrayList;
import java.util.List;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;

/**
 * As lifted1028, but an attribute s_698 whose value cannot be converted from t_698 to u_698 is
 * dropped from the object.
 */
final class lifted1030 extends Strategy 
{ 
  TermReference s_698;
  TermReference t_698;
  TermReference u_698;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory factory = context.getFactory();
    if(term.getSubtermCount() != 2 || term.getSubterm(1).getTermType() != IStrategoTerm.LIST || s_698.value == null
       || t_698.value == null || u_698.value == null)
      return null;
    IStrategoTerm types = factory.makeTuple(new IStrategoTerm[]{t_698.value, u_698.value});
    List<IStrategoTerm> atts = new ArrayList<>();
    // Attributes that don't match s_698, or that have other than one child, are kept unchanged and
    // in order.
    for(IStrategoTerm att : term.getSubterm(1).getAllSubterms())
    {
      IStrategoTerm name = context.invokePrimitive("SSL_get_constructor", att, Term.NO_STRATEGIES,
          new IStrategoTerm[]{att});
      if(s_698.value.match(name) && att.getSubtermCount() == 1)
      {
        IStrategoTerm value = prim$Value$Migration_0_0.instance.invoke(context,
            factory.makeTuple(new IStrategoTerm[]{types, att.getSubterm(0)}));
        // continue skips atts.add, so the attribute is dropped. For example, with [A(x), B(y)]
        // where A matches s_698 and x cannot be converted, the result keeps only [B(y)].
        if(value == null)
          continue;
        att = context.invokePrimitive("SSL_mkterm", att, Term.NO_STRATEGIES, new IStrategoTerm[]{name,
            factory.makeList(value)});
      }
      atts.add(att);
    }
    IStrategoTerm type = context.invokePrimitive("SSL_get_constructor", term, Term.NO_STRATEGIES,
        new IStrategoTerm[]{term});
    // Same rebuild as lifted1028. The attribute list may now be shorter than the input's.
    return context.invokePrimitive("SSL_mkterm", term, Term.NO_STRATEGIES, new IStrategoTerm[]{type,
        factory.makeList(term.getSubterm(0), factory.makeList(atts.toArray(new IStrategoTerm[0])))});
  }
}
