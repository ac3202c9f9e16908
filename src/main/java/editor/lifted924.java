/*
 * Succeeds when at least one character of the string is '=', by running lifted925 through
 * string-as-chars, and returns the string-as-chars result, or null when no character matches.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.string_as_chars_1_0;

final class lifted924 extends Strategy 
{ 
  public static final lifted924 instance = new lifted924();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    // string-as-chars(one(?'='))
    term = string_as_chars_1_0.instance.invoke(context, term, lifted925.instance);
    if (term == null)
      return null;
    return term;
  }
}
