package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;

/**
 * This mirrors AdditionTransformationStep but builds a Removal transformation and recurses with
 * listStrategy instead of strategy.
 */
final class RemovalTransformationStep extends Strategy 
{ 
  TermReference strategy;
  TermReference recursed;
  TermReference weighted;
  TermReference first;
  TermReference bound;
  TermReference element;
  TermReference listStrategy;
  TermReference elements;
  TermReference removal;
  TermReference remainder;

  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  { 
    ITermFactory termFactory = context.getFactory(); 
    IStrategoTerm input = current;

    // Both strategy and removal must already be bound before the transformation is built.
    if(
        (strategy.value!=null&&
        removal.value!=null)
    	) {
      current = termFactory.makeAppl(editor_2._consTransformation_3, new IStrategoTerm[] { strategy.value,
        termFactory.makeAppl(editor_2._consRemoval_1, new IStrategoTerm[] { removal.value }), editor_2.constNil0 });
      // The weight is stored as an annotation so that bound$On$Weight_0_1 and the subtraction can
      // read it.
      current = set$Weight$To$Anno_0_0.instance.invoke(context, current);
      if (current!=null) {
      // Bind weighted the first time; on later calls it must match exactly, or the step fails.
      if(weighted.value==null) {
        weighted.value = current;
      } else if(!(weighted.value==current) && !weighted.value.match(current)) {
        return null;
      }
        // This acts as a gate only: it fails unless the weight is over the bound, and its result
        // is then overwritten.
        current = bound$On$Weight_0_1.instance.invoke(context, current, bound.value);
        if (current!=null) {
          if(weighted.value!=null) {
            // The remaining budget is the bound divided by this removal's weight.
            current = subtract$Transformation$From$Bound_0_1.instance.invoke(context, weighted.value, bound.value); 
            if (current!=null) {
            if(remainder.value==null) {
              remainder.value = current;
            } else if(!(remainder.value==current) && !remainder.value.match(current)) {
              return null;
            }
              if(first.value!=null&&
              element.value!=null&&
              elements.value!=null) {
                // elements must be a list, with element placed in front of it again.
                IStrategoList elementsTail = Term.checkListTail(elements.value);
                if (elementsTail!=null) {
                  // Unlike the addition case, first is kept as the left side and the rebuilt
                  // element list goes on the right.
                  current = termFactory.makeTuple(new IStrategoTerm[] { first.value,
                  termFactory.makeListCons(element.value, elementsTail) });
                  // The recursion runs with the reduced remainder, so the total weight stays
                  // within the bound.
                  current = derive$Transformation$List$Recursive_0_2.instance.invoke(context, current, listStrategy.value, remainder.value);
                  if (current!=null) {
                  if(recursed.value==null) {
                    recursed.value = current;
                  } else if(!(recursed.value==current) && !recursed.value.match(current)) {
                    return null;
                  }
                    if(weighted.value!=null && recursed.value!=null) {
                      IStrategoList inputTail = Term.checkListTail(input);
                      if (inputTail!=null) {
                        // The recursed result must be a list; weighted goes before it.
                        IStrategoList recursedTail = Term.checkListTail(recursed.value);
                        if (recursedTail!=null) {
                          // The result is [[weighted | recursed] | input]; the input, the list
                          // of the results found so far, must be a list.
                          current = termFactory.makeListCons(termFactory.makeListCons(weighted.value, recursedTail), inputTail);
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
      }
    }
    return null;
  }
}
