package editor;

import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * The SQL string literal of a string: between const64 quotes, with every backslash and quote in it
 * escaped by a backslash, e.g. it's -> 'it\'s'. Fails on a term that is no string.
 */
public class string$To$S$Q$L$String_0_0 extends Strategy 
{ 
  public static string$To$S$Q$L$String_0_0 instance = new string$To$S$Q$L$String_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("stringToSQLString_0_0");
    // Only a string has a string value; any other term fails here, before the cast below.
    if(term.getTermType() != IStrategoTerm.STRING)
    {
      context.popOnFailure();
      return null;
    }
    String quote = ((IStrategoString)editor_2.const64).stringValue();
    // Backslashes are escaped before quotes; in the other order the backslash added before each
    // quote would be doubled again.
    String value = ((IStrategoString)term).stringValue().replace("\\", "\\\\").replace(quote, "\\" + quote);
    term = context.getFactory().makeString(quote + value + quote);
    context.popOnSuccess();
    return term;
  }
}
