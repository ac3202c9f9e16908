/*
 * Pairs a column name with a braced key length derived from the column's attribute type, and
 * returns null if any step fails. col$Name is applied to the input together with the term held in
 * j_510. The original input then goes through att$Type and suitable$Key$Length$Braced, and the
 * result is the tuple (column name, key length).
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted1000 extends Strategy 
{ 
  /**
   * Read through .value on every call, so it must hold a non-null reference before invoke runs.
   */
  TermReference j_510;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    ITermFactory factory = context.getFactory();
    IStrategoTerm columnName = null;
    IStrategoTerm input = null;
    input = term;
    {
      term = col$Name_0_1.instance.invoke(context, term, j_510.value);
      if (term != null) {
        columnName = term;
        // col$Name replaced term with the name, so the input is restored before the type lookup.
        term = input;
        term = att$Type_0_0.instance.invoke(context, term);
        if (term != null) {
          term = suitable$Key$Length$Braced_0_0.instance.invoke(context, term);
          if (term != null) {
            term = factory.makeTuple(columnName, term);
            return term;
          }
        }
      }
    }
    return null;
  }
}
