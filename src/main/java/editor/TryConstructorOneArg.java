/*
 * Runs ConstructorOneArgCheck under try_1_0, so a term that fails the one-argument check or the
 * strategy comes back unchanged instead of failing.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.try_1_0;

final class TryConstructorOneArg extends Strategy 
{ 
  TermReference constructor;
  Strategy strategy;

  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  { 
    // A fresh check object per call shares this object's constructor reference, so a binding made
    // inside remains visible to the caller.
    ConstructorOneArgCheck s1 = new ConstructorOneArgCheck();
    s1.strategy = strategy;
    s1.constructor = constructor;
    current = try_1_0.instance.invoke(context, current, s1);
    if (current == null) return null;
    return current;
  }
}
