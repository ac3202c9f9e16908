package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * Succeeds with the unchanged input when the tuple of m_189 and n_189 is not equivalent on it;
 * fails otherwise.
 */
final class lifted82 extends Strategy 
{ 
  TermReference m_189;
  TermReference n_189;
  @Override public IStrategoTerm invoke(Context context, IStrategoTerm
    term)
  {
    ITermFactory termFactory = context.getFactory();
    final IStrategoTerm original = term;
    final IStrategoTerm subject = term;
    final IStrategoTerm firstValue = m_189.value;
    // Either reference still unbound makes the strategy fail.
    if (firstValue != null) 
    {
      final IStrategoTerm secondValue = n_189.value;
      if (secondValue != null) 
      {
        term = termFactory.makeTuple(new IStrategoTerm[]{firstValue, secondValue});
        final IStrategoTerm pair = term;
        // Succeeds with the input only when the pair is not equivalent
        final IStrategoTerm equivalence = att$Equivalence_0_1.instance.invoke(context,
          term, subject);
        // A null equivalence result is the success path.
        if (equivalence == null) 
        {
          term = pair;
          term = original;
          return term;
        }
      }
    }
    return null;
  }
}
