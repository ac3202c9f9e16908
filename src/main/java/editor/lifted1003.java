/*
 * Guard that keeps its input only when the annotation value selected by const152, passed through
 * make_int, gives the integer 1.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted1003 extends Strategy 
{ 
  public static final lifted1003 instance = new lifted1003();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    IStrategoTerm input = null;
    IStrategoTerm annotated = null;
    input = term;
    annotated = term;
    {
      term = get$Att$Ann$Value_0_1.instance.invoke(context, annotated, editor_2.const152);
      if (term != null) {
        term = make_int_0_0.instance.invoke(context, term);
        // A failed lookup or conversion, a non-integer result, or any other number such as 0 or 2
        // yields null.
        if (term != null && term.getTermType() == IStrategoTerm.INT && 1 == ((IStrategoInt) term).intValue()) {
          // The input, not the annotation value, is the result.
          term = input;
          return term;
        }
      }
    }
    return null;
  }
}
