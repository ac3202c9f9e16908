/*
 * Succeeds with its input term unchanged when the weight computed by weight_0_0 is greater than
 * the given bound, and fails with null otherwise. The weight and bound are paired into a tuple for
 * the library's gt test, and the context name is pushed on entry and popped on the success or
 * failure exit.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.gt_0_0;

public class bound$On$Weight_0_1 extends Strategy 
{ 
  public static bound$On$Weight_0_1 instance = new bound$On$Weight_0_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm bound
) {org.spoofax.interpreter.terms.ITermFactory factory = context.getFactory();
  org.spoofax.interpreter.terms.IStrategoTerm result = null;
context.push("boundOnWeight_0_1");
// kept so the second attempt starts from the original term
org.spoofax.interpreter.terms.IStrategoTerm original = term;
term_36: 
{
{
org.spoofax.interpreter.terms.IStrategoTerm input = null;
weight_0_0 weightStrategy = weight_0_0.instance;
input = term;
// A null weight skips the comparison and moves on to the second block.
term = weightStrategy.invoke(context, input
);
result = term;
if(
result != null            )
{
org.spoofax.interpreter.terms.IStrategoTerm weightValue = null;
weightValue = result;
// For example, weight 5 and bound 3 give (5, 3), which gt accepts, so the input is returned;
// weight 2 gives (2, 3) and gt fails.
result = factory.makeTuple(new org.spoofax.interpreter.terms.IStrategoTerm []{weightValue, bound});
gt_0_0 gtStrategy = gt_0_0.instance;
term = gtStrategy.invoke(context, result
);
result = term;
if(
result != null            )
{
// The gt result is discarded; the caller gets back the term that was weighed.
term = input;
context.popOnSuccess();
return term;
}
}
}
{
// Reached when the first attempt failed; the same weigh-and-compare steps run again, and here any
// null breaks to the failure exit.
term = original;
org.spoofax.interpreter.terms.IStrategoTerm input = null;
input = term;
weight_0_0 weightStrategy = weight_0_0.instance;
term = weightStrategy.invoke(context, term
);
result = term;
if(
result == null            ) break term_36;
org.spoofax.interpreter.terms.IStrategoTerm weightValue = null;
weightValue = result;
result = factory.makeTuple(new org.spoofax.interpreter.terms.IStrategoTerm []{weightValue, bound});
gt_0_0 gtStrategy = gt_0_0.instance;
term = gtStrategy.invoke(context, result
);
result = term;
if(
result == null            ) break term_36;
term = input;
context.popOnSuccess();
return term;
}
}
context.popOnFailure();
return null;
}}
