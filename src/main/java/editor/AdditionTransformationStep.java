package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;

/**
 * Builds a weighted Addition transformation, checks it against the bound, then recursively handles
 * the rest of the elements with what remains of the bound.
 */
final class AdditionTransformationStep extends Strategy 
{ 
  TermReference strategy;
  TermReference recursed;
  TermReference tailElement;
  TermReference addition;
  TermReference bound;
  TermReference weighted;
  TermReference elements;
  TermReference remainder;
  TermReference element;

  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  { 
    ITermFactory termFactory = context.getFactory(); 
    IStrategoTerm input = current;

    // Both strategy and addition must already be bound before a transformation can be built.
    if(
        (strategy.value!=null&&
        addition.value!=null)
    	) {
      current = termFactory.makeAppl(editor_2._consTransformation_3, new IStrategoTerm[] { strategy.value,
        termFactory.makeAppl(editor_2._consAddition_1, new IStrategoTerm[] { addition.value }), editor_2.constNil0 });
      // set$Weight$To$Anno_0_0 records the weight as an annotation, and later steps read it from
      // there.
      current = set$Weight$To$Anno_0_0.instance.invoke(context, current);
      if (current!=null) {
      // The weighted term must match any earlier binding, so repeated calls stay consistent.
      if(weighted.value==null) {
        weighted.value = current;
      } else if(!(weighted.value==current) && !weighted.value.match(current)) {
        return null;
      }
        // This is a check only; its result is replaced by the subtraction below, so only its
        // success matters.
        current = bound$On$Weight_0_1.instance.invoke(context, current, bound.value);
        if (current!=null) {
          if(weighted.value!=null) {
            // The remainder is the bound divided by this step's weight, the bound of the recursive
            // call.
            current = subtract$Transformation$From$Bound_0_1.instance.invoke(context, weighted.value, bound.value); 
            if (current!=null) {
            if(remainder.value==null) {
              remainder.value = current;
            } else if(!(remainder.value==current) && !remainder.value.match(current)) {
              return null;
            }
              if(element.value!=null&&
              elements.value!=null&&
              tailElement.value!=null) {
                // element is put back before elements, which must be a list: the old list is kept.
                IStrategoList elementsTail = Term.checkListTail(elements.value);
                if (elementsTail!=null) {
                  current = termFactory.makeTuple(new IStrategoTerm[] { termFactory.makeListCons(element.value,
                  elementsTail), tailElement.value });
                  // Recursion with remainder makes sure the product of the weights of all steps
                  // stays above the initial bound.
                  current = derive$Transformation$List$Recursive_0_2.instance.invoke(context, current, strategy.value, remainder.value);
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
                          // The input is the list of the results found so far; [weighted |
                          // recursed] is put before them.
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
