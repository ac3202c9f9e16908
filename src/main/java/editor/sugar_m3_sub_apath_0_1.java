/*
 * Desugars a path with sugar_m3_apath_0_1. When that fails, it removes the last step, runs two
 * lifted strategies that share env and a step reference, and extends the result with that step.
 * Any failing fallback stage makes the whole strategy fail.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib._2_0;

public class sugar_m3_sub_apath_0_1 extends Strategy 
{ 
 public static sugar_m3_sub_apath_0_1 instance = new sugar_m3_sub_apath_0_1();

 public IStrategoTerm invoke(Context context, IStrategoTerm term, final IStrategoTerm env) {
  TermReference envRef = new TermReference(env);
  context.push("sugar_m3_sub_apath_0_1");
  // stepRef is handed to lifted795, and whatever it holds after the _2_0 call is the step passed
  // to extend$A$Path.
  TermReference stepRef = new TermReference();
  IStrategoTerm input = term;
  term = sugar_m3_apath_0_1.instance.invoke(context, term, envRef.value);
  if(term == null)
  {
   // input is used here because the failed first attempt left term as null.
   term = remove$Last$Step$Yield_0_0.instance.invoke(context, input);
   if(term == null)
   {
    context.popOnFailure();
    return null;
   }
   lifted795 l795 = new lifted795();
   lifted794 l794 = new lifted794();
   l795.o_369 = stepRef;
   l794.n_369 = envRef;
   term = _2_0.instance.invoke(context, term, l794, l795);
   if(term == null)
   {
    context.popOnFailure();
    return null;
   }
   term = fst_0_0.instance.invoke(context, term);
   if(term == null)
   {
    context.popOnFailure();
    return null;
   }
   term = extend$A$Path_0_1.instance.invoke(context, term, stepRef.value);
   if(term == null)
   {
    context.popOnFailure();
    return null;
   }
  }
  context.popOnSuccess();
  return term;
 }
}
