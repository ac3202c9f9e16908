/*
 * Unpacks a two-element tuple into a transformation and an ast and delegates to transform_0_1.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

@SuppressWarnings("all") public class transform_0_0 extends Strategy 
{ 
  public static transform_0_0 instance = new transform_0_0();

  // Expects a pair (transformation, ast)
  @Override public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { IStrategoTerm transformation = null;
    IStrategoTerm ast = null;

  context.push("transform_0_0");
    // A term that is not a 2-tuple, or a transformation that fails, reaches the single failure pop
    // below.
    if (term.getTermType() == IStrategoTerm.TUPLE && (term.getSubtermCount() == 2))
    { 
      transformation = term.getSubterm(0);
      ast = term.getSubterm(1);
      term = transform_0_1.instance.invoke(context, transformation, ast);
      
      if (term != null)
      { 
        context.popOnSuccess();
        return term;
      }
    }

    context.popOnFailure();
    return null;
  }
}
