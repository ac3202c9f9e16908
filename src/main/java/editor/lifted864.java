/*
 * Succeeds with the input unchanged only when is$Plural$Att_0_0 fails on it, so it works as a
 * negated test.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted864 extends Strategy 
{ 
  public static final lifted864 instance = new lifted864();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    IStrategoTerm original = term;
    term = is$Plural$Att_0_0.instance.invoke(context, term);
    // A non-null result means the plural-attribute test held, so this strategy fails.
    if (term != null) return null;
    term = original;
    return term;
  }
}
