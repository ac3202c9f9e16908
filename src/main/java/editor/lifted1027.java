package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.implode_string_0_0;

/**
 * One field: the escapes the client writes in its output (\\, \r, \n, \t) made the characters
 * again, then the character codes imploded into a string.
 */
final class lifted1027 extends Strategy 
{ 
  public static final lifted1027 instance = new lifted1027();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    // Escapes are undone on the character codes before imploding, so a two-character escape
    // becomes one character.
    term = replace$Escapes_0_0.instance.invoke(context, term);
    if (term == null)
      return null;
    term = implode_string_0_0.instance.invoke(context, term);
    if (term == null)
      return null;
    return term;
  }
}
