package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Splits one row (a list of character codes) at the tab character 9, keeping empty fields.
 */
final class lifted1023 extends Strategy 
{ 
  public static final lifted1023 instance = new lifted1023();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    // Keeping empty fields keeps column positions: "a\t\tc" splits into three fields, the middle
    // one empty.
    term = list_tokenize_keep_empty_1_0.instance.invoke(context, term, lifted1024.instance);
    if (term == null)
      return null;
    return term;
  }
}
