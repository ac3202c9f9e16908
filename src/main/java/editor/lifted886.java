/*
 * Applies create$Owner$Annotation_0_1 with the term bound in a_428. If that fails, it reports
 * through errf_0_1 with message editor_2.const255 on the original term and returns errf_0_1's
 * result, so it fails only when errf_0_1 also fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted886 extends Strategy 
{ 
  TermReference a_428;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    IStrategoTerm original = term;
    term = create$Owner$Annotation_0_1.instance.invoke(context, term, a_428.value);
    if (term == null) 
    {
      term = original;
      IStrategoTerm failed = null;
      failed = term;
      term = errf_0_1.instance.invoke(context, failed, editor_2.const255);
      if (term == null) return null;
    }
    return term;
  }
}
