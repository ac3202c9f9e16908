/*
 * Pairs a column name with a string, trying two ways in order and returning null only when both
 * fail. First the annotation value selected by const400 is prefixed with const84 and joined by
 * concat_strings. If any step of that fails, the name is looked up again from the original input
 * and paired with the braced key length derived through att$Type. Both choices look up the name
 * with col$Name and the term in h_511.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.concat_strings_0_0;

final class lifted1004 extends Strategy 
{ 
  /**
   * Read through .value in both choices, so it must be non-null before invoke runs.
   */
  TermReference h_511;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    ITermFactory factory = context.getFactory();
    // Kept so the second choice can start from the input even though the first choice overwrote
    // term.
    IStrategoTerm original = term;
    IStrategoTerm columnName = null;
    IStrategoTerm input = null;
    IStrategoTerm annotated = null;
    // first choice: the column name paired with its annotation value
    {
      input = term;
      term = col$Name_0_1.instance.invoke(context, term, h_511.value);
      if (term != null) {
        columnName = term;
        term = input;
        annotated = term;
        term = get$Att$Ann$Value_0_1.instance.invoke(context, annotated, editor_2.const400);
        if (term != null) {
          // The list is const84, then the annotation value, then constCons23's elements, so
          // const84's text comes directly before the value in the joined string.
          term = factory.makeListCons(editor_2.const84,
              factory.makeListCons(term, (IStrategoList) editor_2.constCons23));
          term = concat_strings_0_0.instance.invoke(context, term);
          if (term != null) {
            term = factory.makeTuple(columnName, term);
            return term;
          }
        }
      }
    }
    // Restores the input, which the failed first choice may have replaced with null or a column
    // name.
    term = original;
    // second choice: the column name paired with a key length derived from its type
    {
      IStrategoTerm typedColumnName = null;
      IStrategoTerm typedInput = null;
      typedInput = term;
      // The name is recomputed here rather than reused from the first choice.
      term = col$Name_0_1.instance.invoke(context, term, h_511.value);
      if (term != null) {
        typedColumnName = term;
        term = typedInput;
        term = att$Type_0_0.instance.invoke(context, term);
        if (term != null) {
          term = suitable$Key$Length$Braced_0_0.instance.invoke(context, term);
          if (term != null) {
            term = factory.makeTuple(typedColumnName, term);
            return term;
          }
        }
      }
    }
    return null;
  }
}
