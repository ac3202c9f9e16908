package editor;

import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * The input string with its first character in upper case ("user" -> "User"); fails on a term
 * that is not a string or on the empty string.
 */
public class capitalize$First_0_0 extends Strategy 
{ 
  public static capitalize$First_0_0 instance = new capitalize$First_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("capitalizeFirst_0_0");
    // The empty check guards charAt(0). Only the first UTF-16 unit is changed, so "1user" comes
    // back equal, and the result is a new string without the input's annotations.
    if (term.getTermType() == IStrategoTerm.STRING && !((IStrategoString) term).stringValue().isEmpty())
    {
      String s = ((IStrategoString) term).stringValue();
      term = context.getFactory().makeString(Character.toUpperCase(s.charAt(0)) + s.substring(1));
      context.popOnSuccess();
      return term;
    }
    context.popOnFailure();
    return null;
  }
}
