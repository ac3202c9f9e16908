package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Weight of a detected transformation, or of a list of them: the Weight annotation that
 * set$Weight$To$Anno_0_0 recorded, else the weight computed afresh. Weights are likelihoods in
 * (0, 1]; a list weighs the product of its elements, the empty list 1.
 */
public class weight_0_0 extends Strategy 
{ 
  public static weight_0_0 instance = new weight_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("weight_0_0");
    IStrategoTerm input = term;
    // A recorded annotation wins; the weight is computed only when there is none. input is kept
    // because term is null at this point.
    term = get$Weight$From$Anno_0_0.instance.invoke(context, input);
    if (term == null)
    {
      term = compute$Weight_0_0.instance.invoke(context, input);
      if (term == null)
      {
        context.popOnFailure();
        return null;
      }
    }
    context.popOnSuccess();
    return term;
  }
}
