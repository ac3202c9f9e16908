package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * where(is-Unique): accepts an attribute that is unique, the key by which a value is found among
 * the objects of a type, and returns it unchanged.
 */
final class lifted961 extends Strategy 
{ 
  public static final lifted961 instance = new lifted961();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) 
  { 
    // Saved because is-Unique is used only as a test; the attribute itself is returned.
    IStrategoTerm att = term;
    term = is$Unique_0_0.instance.invoke(context, term);
    // A failed test fails the where.
    if(term == null)
    {
      return null;
    }
    term = att;
    return term;
  } 
}
