/*
 * Derives one transformation for the first pair of terms within the remainder budget, then
 * recursively derives a list for the second pair within what that transformation leaves, and
 * prepends their concatenation to the input list. Each TermReference acts like a pattern variable:
 * if unbound it takes the new value, if already bound the new value must match or the strategy
 * fails. Any failed call or mismatch returns null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.conc_0_0;

final class WeightedTransformationPair extends Strategy 
{ 
  TermReference firstLeft;
  TermReference derivation;
  TermReference remainder;
  TermReference delta;
  TermReference bound;
  TermReference secondLeft;
  TermReference listStrategy;
  TermReference firstRight;
  TermReference secondRight;
  TermReference recursed;

  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  { 
    ITermFactory termFactory = context.getFactory(); 
    IStrategoTerm input = current;

    // Both halves of the first pair must be bound; otherwise nothing is derived and the strategy
    // fails.
    if ((firstLeft.value!=null && firstRight.value!=null)) {
      current = termFactory.makeTuple(new IStrategoTerm[] { firstLeft.value, firstRight.value });
      current = derive$Transformation_0_2.instance.invoke(context, current, derivation.value, remainder.value);
      if (current!=null) {
      // delta receives the derived transformation; a binding already made by the caller turns this
      // step into an equality check.
      if(delta.value==null) {
        delta.value = current;
      } else if(!(delta.value==current) && !delta.value.match(current)) {
        return null;
      }
        if(delta.value!=null) {
          // The bound here is remainder divided by the weight of delta, so the recursion can only
          // use the leftover budget.
          current = subtract$Transformation$From$Bound_0_1.instance.invoke(context, delta.value, remainder.value); 
          if (current!=null) {
          if(bound.value==null) {
            bound.value = current;
          } else if(!(bound.value==current) && !bound.value.match(current)) {
            return null;
          }
            if ((secondLeft.value!=null && secondRight.value!=null)) {
              current = termFactory.makeTuple(new IStrategoTerm[] { secondLeft.value, secondRight.value });
              // listStrategy and the freshly computed bound are read here; the result is then
              // bound to recursed.
              current = derive$Transformation$List$Recursive_0_2.instance.invoke(context, current, listStrategy.value, bound.value);
              if (current!=null) {
              if(recursed.value==null) {
                recursed.value = current;
              } else if(!(recursed.value==current) && !recursed.value.match(current)) {
                return null;
              }
                if(delta.value!=null && recursed.value!=null) {
                  current = termFactory.makeTuple(new IStrategoTerm[] { delta.value, recursed.value });
                  // conc_0_0 concatenates the lists in the tuple with delta's first, so ([a], [b,
                  // c]) gives [a, b, c]; it fails if either is not a list.
                  IStrategoTerm concatenated = conc_0_0.instance.invoke(context, current);
                  if (concatenated!=null) {
                    // Prepend the concatenated transformations to the input, the list of the
                    // results found so far
                    IStrategoList tail = Term.checkListTail(input);
                    // checkListTail returns null for a non-list input, which makes the whole
                    // strategy fail.
                    if (tail!=null) {
                      current = termFactory.makeListCons(concatenated, tail);
                      return current;
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    return null;
  }
}
