/*
 * Wraps add$Result$To$List_1_1 as a strategy that takes only the current term, passing it the
 * stored strategy and the value the result reference holds at call time; a failed call yields
 * null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class AddResultToList extends Strategy 
{ 
  TermReference result;
  Strategy strategy;

  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  { 
    IStrategoTerm added = null;

    added = add$Result$To$List_1_1.instance.invoke(context, current, strategy, result.value);
    if (added==null) {
      return null;
    }
    current=added;
    return current;
  }
}
