package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Succeeds with the input unchanged only if the const163 annotation can be read from it. The value
 * read is discarded.
 */
final class lifted999 extends Strategy 
{ 
  public static final lifted999 instance = new lifted999();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    IStrategoTerm input = term;
    // A failed read fails the whole strategy; that is its only effect.
    term = get$Att$Ann_0_1.instance.invoke(context, term, editor_2.const163);
    if (term == null) {
      return null;
    }
    // Restoring the input makes this a pure test: success never changes the term.
    term = input;
    return term;
  }
}
