package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * The dynamic rule TransformationDetectionWeightBound: the least weight (likelihood) a detected
 * transformation may have, whatever the input term, as set$Weight$Bound_0_0 set it under the name
 * editor_2.const484 for any term (key editor_2.constCons37). Fails while the rule is not set.
 */
public class $Transformation$Detection$Weight$Bound_0_0 extends Strategy 
{ 
  public static $Transformation$Detection$Weight$Bound_0_0 instance = new $Transformation$Detection$Weight$Bound_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("TransformationDetectionWeightBound_0_0");
    // The input is kept for aux_$Transformation$Detection$Weight$Bound_0_1 only; the lookup under
    // the constant key editor_2.constCons37 overwrites term.
    IStrategoTerm input = term;
    term = context.lookupRule(editor_2.const484, editor_2.constCons37);
    if (term != null)
    {
      // A stored entry whose right-hand side fails is treated as unset.
      term = aux_$Transformation$Detection$Weight$Bound_0_1.instance.invoke(context, term, input);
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
