package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.conc_0_0;
import org.strategoxt.stratego_lib.index_0_0;
import org.strategoxt.stratego_lib.map_1_0;

/**
 * Derives the transformations of a pair (old list, new list) that weigh more than bound, path being
 * the path (in the old model) of the first element of the old list, or of the place after its
 * last element. Of the steps that can come first -- pairing the heads (WeightedTransformationPair),
 * removing the old head (RemovalTransformationStep), adding the new head before it
 * (AdditionTransformationStep) -- each derives the rest of the lists itself, and the heaviest
 * result wins (get$Highest_0_0); each later step must weigh more than the best so far. When the
 * old list is done the new elements left are added to the end of the list (the list itself is the
 * place of the addition), when the new list is done the old elements left are removed. The result
 * is in the order of the old list (additions to the end last first), for the caller to apply from
 * the end of the model.
 */
public class derive$Transformation$List$Recursive_0_2 extends Strategy 
{ 
  public static derive$Transformation$List$Recursive_0_2 instance = new derive$Transformation$List$Recursive_0_2();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm path, IStrategoTerm bound)
  {
    ITermFactory termFactory = context.getFactory();
    context.push("deriveTransformationListRecursive_0_2");
    if (term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2
        || term.getSubterm(0).getTermType() != IStrategoTerm.LIST
        || term.getSubterm(1).getTermType() != IStrategoTerm.LIST)
    {
      context.popOnFailure();
      return null;
    }
    IStrategoList left = (IStrategoList) term.getSubterm(0);
    IStrategoList right = (IStrategoList) term.getSubterm(1);
    IStrategoTerm result = null;
    // Two empty lists need no change: the empty list, of weight 1.
    if (left.isEmpty() && right.isEmpty())
    {
      result = editor_2.constNil0;
    }
    else if (left.isEmpty())
    {
      // ([], [y | ys]): y is added at the end of the list (the place of the addition); applied
      // from the end, its addition comes before those of ys, so it is put after them
      IStrategoTerm listPath = remove$Last$Step_0_0.instance.invoke(context, path);
      IStrategoTerm weighted = listPath == null ? null : set$Weight$To$Anno_0_0.instance.invoke(context,
        termFactory.makeAppl(editor_2._consTransformation_3, new IStrategoTerm[] { listPath,
          termFactory.makeAppl(editor_2._consAddition_1, new IStrategoTerm[] { right.head() }), editor_2.constNil0 }));
      // The single addition must already weigh more than bound, or the rest cannot be derived
      // within it.
      if (weighted != null && bound$On$Weight_0_1.instance.invoke(context, weighted, bound) != null)
      {
        IStrategoTerm remainder = subtract$Transformation$From$Bound_0_1.instance.invoke(context, weighted, bound);
        IStrategoTerm recursed = remainder == null ? null : invoke(context,
          termFactory.makeTuple(new IStrategoTerm[] { left, right.tail() }), path, remainder);
        if (recursed != null)
        {
          result = conc_0_0.instance.invoke(context, termFactory.makeTuple(new IStrategoTerm[] { recursed,
            termFactory.makeListCons(weighted, (IStrategoList) editor_2.constNil0) }));
        }
      }
    }
    else if (right.isEmpty())
    {
      // ([x | xs], []): x is removed, then the rest of xs
      IStrategoTerm weighted = set$Weight$To$Anno_0_0.instance.invoke(context,
        termFactory.makeAppl(editor_2._consTransformation_3, new IStrategoTerm[] { path,
          termFactory.makeAppl(editor_2._consRemoval_1, new IStrategoTerm[] { left.head() }), editor_2.constNil0 }));
      // The rest of the old list starts one index further on; paths stay those of the old model
      // because the script is applied from the end.
      IStrategoTerm next = next$Path(context, path);
      if (weighted != null && next != null && bound$On$Weight_0_1.instance.invoke(context, weighted, bound) != null)
      {
        IStrategoTerm remainder = subtract$Transformation$From$Bound_0_1.instance.invoke(context, weighted, bound);
        IStrategoTerm recursed = remainder == null ? null : invoke(context,
          termFactory.makeTuple(new IStrategoTerm[] { left.tail(), right }), next, remainder);
        if (recursed != null)
        {
          // The removal of x comes before those of xs, keeping the order of the old list.
          result = termFactory.makeListCons(weighted, (IStrategoList) recursed);
        }
      }
    }
    else
    {
      // All three alternatives need the next path; a path that does not end in an index step fails
      // this case.
      IStrategoTerm next = next$Path(context, path);
      if (next != null)
      {
        // The found results, last found first; a step that fails leaves them as they are
        IStrategoTerm found = editor_2.constNil0;
        // Starts at bound and rises to the weight of the best result found, so each later
        // alternative must beat it.
        IStrategoTerm least = bound;
        WeightedTransformationPair pair = new WeightedTransformationPair();
        pair.firstLeft = new TermReference(left.head());
        pair.firstRight = new TermReference(right.head());
        pair.secondLeft = new TermReference(left.tail());
        pair.secondRight = new TermReference(right.tail());
        pair.derivation = new TermReference(path);
        pair.listStrategy = new TermReference(next);
        pair.remainder = new TermReference(least);
        pair.delta = new TermReference();
        pair.bound = new TermReference();
        pair.recursed = new TermReference();
        IStrategoTerm tried = pair.invoke(context, found);
        if (tried != null)
        {
          found = tried;
          // The head of found is the last result found, which weighs more than every earlier one.
          least = weight_0_0.instance.invoke(context, ((IStrategoList) found).head());
        }
        RemovalTransformationStep removal = new RemovalTransformationStep();
        removal.strategy = new TermReference(path);
        removal.removal = new TermReference(left.head());
        removal.first = new TermReference(left.tail());
        removal.element = new TermReference(right.head());
        removal.elements = new TermReference(right.tail());
        removal.listStrategy = new TermReference(next);
        removal.bound = new TermReference(least);
        removal.weighted = new TermReference();
        removal.remainder = new TermReference();
        removal.recursed = new TermReference();
        // A weight that cannot be read leaves least null and skips the remaining alternatives.
        tried = least == null ? null : removal.invoke(context, found);
        if (tried != null)
        {
          found = tried;
          least = weight_0_0.instance.invoke(context, ((IStrategoList) found).head());
        }
        AdditionTransformationStep addition = new AdditionTransformationStep();
        addition.strategy = new TermReference(path);
        addition.addition = new TermReference(right.head());
        addition.element = new TermReference(left.head());
        addition.elements = new TermReference(left.tail());
        addition.tailElement = new TermReference(right.tail());
        addition.bound = new TermReference(least);
        addition.weighted = new TermReference();
        addition.remainder = new TermReference();
        addition.recursed = new TermReference();
        tried = least == null ? null : addition.invoke(context, found);
        if (tried != null)
        {
          found = tried;
        }
        // No alternative succeeded: result stays null and the strategy fails.
        if (!((IStrategoList) found).isEmpty())
        {
          IStrategoTerm weights = map_1_0.instance.invoke(context, found, weight_0_0.instance);
          IStrategoTerm highest = weights == null ? null : get$Highest_0_0.instance.invoke(context, weights);
          if (highest != null)
          {
            // highest is taken as a position from 1 in found, as index_0_0 reads it.
            result = index_0_0.instance.invoke(context, termFactory.makeTuple(new IStrategoTerm[] { highest, found }));
          }
        }
      }
    }
    if (result == null)
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return result;
  }

  /**
   * The path of the next element of a list: the path of an element, whose last step is
   * AbbrIndexStep(i), with i + 1 for i.
   */
  static IStrategoTerm next$Path(Context context, IStrategoTerm path)
  {
    // Splits path into (prefix, last step); fails on a path with no steps.
    IStrategoTerm split = remove$Last$Step$Yield_0_0.instance.invoke(context, path);
    if (split == null || split.getTermType() != IStrategoTerm.TUPLE || split.getSubtermCount() != 2)
      return null;
    IStrategoTerm step = split.getSubterm(1);
    // Only a last step AbbrIndexStep with an integer can advance; any other step gives null.
    if (step.getTermType() != IStrategoTerm.APPL || editor_2._consAbbrIndexStep_1 != ((IStrategoAppl) step).getConstructor()
        || step.getSubterm(0).getTermType() != IStrategoTerm.INT)
      return null;
    // For example, a path ending in AbbrIndexStep(3) gives the same prefix ending in
    // AbbrIndexStep(4).
    return derive$Transformation$List_0_2.child$Path(context, split.getSubterm(0),
      ((IStrategoInt) step.getSubterm(0)).intValue() + 1);
  }
}
