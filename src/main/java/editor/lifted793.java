/*
 * Rewrites an APath term by calling desugar_m3_sub_apath with the path reference's current value.
 * Other terms, or a failed call, give null; lifted792 wraps this in try so such failures keep its
 * input unchanged.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted793 extends Strategy 
{ 
  TermReference path; 

  @Override 
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    if(term.getTermType()==IStrategoTerm.APPL)
    if(editor_2._consAPath_1 == ((IStrategoAppl)term).getConstructor())
    {

      term = desugar_m3_sub_apath_0_1.instance.invoke(context, term, path.value);

      if(term != null)
      {

        return term;
      }
    }

    return null;
  }
}
