/*
 * Applies detection$Removal$To$Regular$Removal_0_0 under try_1_0: where that rule succeeds its
 * rewrite is returned, and where it fails the input comes back unchanged instead of failing.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.try_1_0;

final class lifted1076 extends Strategy
{ 
 public static final lifted1076 instance = new lifted1076();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    term = try_1_0.instance.invoke(context, term, detection$Removal$To$Regular$Removal_0_0.instance);
    if (term == null) return null; else return term;
  }

}
