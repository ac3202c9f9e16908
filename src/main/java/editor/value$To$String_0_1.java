/*
 * Two-argument form of the value conversion: it pairs the term with the given type and delegates
 * to value$To$String_0_0. If that fails, it returns errf_0_1's result for the pair and
 * editor_2.const247, and it fails only when both calls fail.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class value$To$String_0_1 extends Strategy 
{ 
  public static value$To$String_0_1 instance = new value$To$String_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm type)
  {
    ITermFactory termFactory = context.getFactory();
    context.push("valueToString_0_1");
    term = termFactory.makeTuple(new IStrategoTerm[] { term, type });
  
    // Kept because term is overwritten by the call below, and errf needs the original pair.
    IStrategoTerm pair = term;
    term = value$To$String_0_0.instance.invoke(context, term);
  
    if (term == null)
    {
      // no conversion applies: fall back to errf with const247
      term = errf_0_1.instance.invoke(context, pair, editor_2.const247);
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
