package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * Derives the transformations of a pair (old list, new list) at the path of the old list that
 * weigh more than bound: those of derive$Transformation$List$Recursive_0_2 from the path of the
 * first element. Fails on a pair that is not two lists.
 */
public class derive$Transformation$List_0_2 extends Strategy 
{ 
  public static derive$Transformation$List_0_2 instance = new derive$Transformation$List_0_2();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm path, IStrategoTerm bound)
  {
    context.push("deriveTransformationList_0_2");
    if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2
        && term.getSubterm(0).getTermType() == IStrategoTerm.LIST
        && term.getSubterm(1).getTermType() == IStrategoTerm.LIST)
    {
      // The recursion starts at the first element and steps on with next$Path. For an empty old
      // list this same path is the place after its last element.
      IStrategoTerm first = child$Path(context, path, 1);
      if (first != null)
      {
        // bound is passed on unchanged; the recursion shares it between its steps.
        term = derive$Transformation$List$Recursive_0_2.instance.invoke(context, term, first, bound);
        if (term != null)
        {
          context.popOnSuccess();
          return term;
        }
      }
    }
    context.popOnFailure();
    return null;
  }

  /**
   * The path of the child at index (from 1) of the node at path, a list element or a constructor
   * argument, as annotate$List$Addresses$No$Ext_0_2 gives it (lifted763): path extended with the
   * step AbbrIndexStep(index).
   */
  static IStrategoTerm child$Path(Context context, IStrategoTerm path, int index)
  {
    // The node's path goes in by reference and the index as the current term, which lifted763
    // extends into the child's path.
    lifted763 child = new lifted763();
    child.d_695 = new TermReference(path);
    return child.invoke(context, context.getFactory().makeInt(index));
  }
}
