package editor;

import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Succeeds, with the string as it is, when the string has an upper case letter; fails on any
 * other string or term.
 */
public class has$Upper_0_0 extends Strategy 
{ 
  public static has$Upper_0_0 instance = new has$Upper_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("hasUpper_0_0");
    // One upper case letter is enough. "userName" succeeds, while "user_name" and "" fail.
    if(term.getTermType() == IStrategoTerm.STRING
       && ((IStrategoString)term).stringValue().chars().anyMatch(Character::isUpperCase))
    {
      context.popOnSuccess();
      return term;
    }
    context.popOnFailure();
    return null;
  }
}
