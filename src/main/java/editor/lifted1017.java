package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Splits the characters of one query's client output into its lines (list-tokenize-keep-empty at
 * the newline character 10); each line is a list of character codes.
 */
final class lifted1017 extends Strategy 
{ 
  public static final lifted1017 instance = new lifted1017();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    // Two newlines in a row give an empty line, and a trailing newline gives an empty last line;
    // lifted1019 drops those.
    term = list_tokenize_keep_empty_1_0.instance.invoke(context, term, lifted1018.instance);
    if (term == null)
      return null;
    return term;
  }
}
