/*
 * A singleton strategy that recognises MaxCard, runs s on its one argument and makes a new MaxCard
 * through the context's factory. The push on entry is always closed by popOnSuccess or
 * popOnFailure before returning.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;

/**
 * Congruence over MaxCard/1: MaxCard(n) becomes MaxCard(<s> n), keeping its annotations; it fails
 * on any other term and when s fails.
 */
public class $Max$Card_1_0 extends Strategy 
{ 
  public static $Max$Card_1_0 instance = new $Max$Card_1_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s)
  {
    ITermFactory termFactory = context.getFactory();
    context.push("MaxCard_1_0");
    // The type test guards the cast: non-application terms never reach the constructor comparison
    // and simply fail.
    if (term.getTermType() == IStrategoTerm.APPL && editor_2._consMaxCard_1 == ((IStrategoAppl)term).getConstructor())
    {
      IStrategoTerm card = s.invoke(context, term.getSubterm(0));
      if (card != null)
      {
        // Annotations of the old term carry over, so MaxCard(n){a} becomes MaxCard(n'){a}.
        term = termFactory.annotateTerm(termFactory.makeAppl(editor_2._consMaxCard_1, new IStrategoTerm[] { card }), Term.checkListAnnos(termFactory, term.getAnnotations()));
        context.popOnSuccess();
        return term;
      }
    }
    // Both a wrong constructor and a failing s end here with null.
    context.popOnFailure();
    return null;
  }
}
