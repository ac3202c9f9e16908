/*
 * Delegates to the shared lifted916 instance, so file removal and its failure cases behave exactly
 * as there.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * The retry's copy of lifted916.
 */
final class lifted918 extends Strategy 
{ 
  public static final lifted918 instance = new lifted918();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    return lifted916.instance.invoke(context, term);
  }
}
