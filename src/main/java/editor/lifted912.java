/*
 * Draws a fresh name with new_0_0, wraps it as s_697(identifier) through SSL_mkterm, and passes
 * that annotation to add_anno_0_1 for the term.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.new_0_0;

/**
 * Puts the annotation s_697(new), a fresh identifier, in front of the term's annotations.
 */
final class lifted912 extends Strategy 
{ 
  TermReference s_697; 

  @Override 
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    // The identifier is drawn before the annotation is built, and a failure here or an unbound
    // s_697 fails the strategy.
    IStrategoTerm identifier = new_0_0.instance.invoke(context, term);
    if(identifier == null || s_697.value == null)
    {
      return null;
    }
    // The argument list is the one-element list [identifier], built on constNil0, so the
    // annotation has exactly one subterm.
    IStrategoTerm anno = context.invokePrimitive("SSL_mkterm", term, Term.NO_STRATEGIES, new IStrategoTerm[]{s_697.value, context.getFactory().makeListCons(identifier, (IStrategoList)editor_2.constNil0)});
    if(anno == null)
    {
      return null;
    }
    term = add_anno_0_1.instance.invoke(context, term, anno);
    if(term == null)
    {
      return null;
    }
    return term;
  }
}
