package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.leq_0_0;

/**
 * Succeeds with the term, a number, when it is not higher than the head e_575 of the list
 * get$Highest_0_0 looks at, so mapped over the tail it tells whether the head is the highest.
 */
final class lifted1093 extends Strategy
{ 
  TermReference e_575;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory termFactory = context.getFactory();
    // An unbound head fails.
    if (e_575.value == null) return null;
    // leq on (term, head): with head 5, a 3 or a 5 succeeds and a 7 fails, so a tie still leaves
    // the head highest.
    IStrategoTerm compared = leq_0_0.instance.invoke(context, termFactory.makeTuple(new IStrategoTerm[] { term, e_575.value }));
    if (compared == null) return null; else return term;
  }

}
