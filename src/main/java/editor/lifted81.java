package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * Succeeds with the unchanged input when the tuple of v_189 and w_189 is not equivalent on it;
 * fails otherwise.
 */
final class lifted81 extends Strategy 
{ 
  TermReference v_189;
  TermReference w_189;
  @Override public IStrategoTerm invoke(Context context, IStrategoTerm
    term)
  {
    ITermFactory termFactory = context.getFactory();
    final IStrategoTerm original = term;
    final IStrategoTerm subject = term;
    final IStrategoTerm firstValue = v_189.value;
    // Either reference still unbound makes the strategy fail before any tuple is built.
    if (firstValue != null) 
    {
      final IStrategoTerm secondValue = w_189.value;
      if (secondValue != null) 
      {
        term = termFactory.makeTuple(new IStrategoTerm[]{firstValue, secondValue});
        final IStrategoTerm pair = term;
        // Succeeds with the input only when the pair is not equivalent
        final IStrategoTerm equivalence = att$Equivalence_0_1.instance.invoke(context,
          term, subject);
        // A null result means no equivalence, which is the success case here.
        if (equivalence == null) 
        {
          term = pair;
          // The tuple is dropped and the original input is returned.
          term = original;
          return term;
        }
      }
    }
    return null;
  }
}
