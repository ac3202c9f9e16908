package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Keeps an attribute of a type that is a key of its objects (is$Unique_0_0); returns it.
 */
final class lifted1039 extends Strategy 
{ 
  public static final lifted1039 instance = new lifted1039();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // Returns whatever is$Unique_0_0 returns; its failure is passed on as null.
    term = is$Unique_0_0.instance.invoke(context, term);
    if(term == null) return null;
    return term;
  }
}
