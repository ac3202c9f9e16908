package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.index_0_0;
import org.strategoxt.stratego_lib.map_1_0;

/**
 * Derives the transformation from old to new, for a pair (old, new) with old at path in the old
 * model: the list of weighted transformations (Transformation(locator, change, [Weight(w)]), with
 * Addition(new node), Removal(old node), Substitution(new node)) whose weight, the product of
 * theirs, is more than bound. Equal terms give the empty list (lifted1184); otherwise the heaviest
 * of a substitution (lifted1187), the derivations of the arguments (lifted1186) and of the list
 * elements (lifted1185), each tried only when it can weigh more than the best so far. Fails when
 * none weighs more than bound.
 */
public class derive$Transformation_0_2 extends Strategy 
{ 
  public static derive$Transformation_0_2 instance = new derive$Transformation_0_2();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm path, IStrategoTerm bound)
  {
    ITermFactory termFactory = context.getFactory();
    context.push("deriveTransformation_0_2");
    lifted1184 same = new lifted1184();
    same.first599 = new TermReference(path);
    // Equal terms end the derivation here; no alternative is tried.
    IStrategoTerm result = same.invoke(context, term);
    if (result == null)
    {
      // The found results, last found first, each heavier than the one before
      IStrategoTerm found = editor_2.constNil0;
      // One reference shared by all three alternatives, so raising it after one success raises the
      // bound the next alternative must beat.
      TermReference least = new TermReference(bound);
      lifted1187 substitution = new lifted1187();
      substitution.first599 = new TermReference(path);
      substitution.weight599 = least;
      lifted1186 arguments = new lifted1186();
      arguments.first599 = new TermReference(path);
      arguments.second599 = least;
      lifted1185 elements = new lifted1185();
      elements.first599 = new TermReference(path);
      elements.second599 = least;
      // The substitution comes first: a single transformation that succeeds raises the bound
      // early, pruning the argument and element derivations.
      for (Strategy alternative : new Strategy[] { substitution, arguments, elements })
      {
        // A weight that could not be read leaves null, and the remaining alternatives are skipped.
        IStrategoTerm derived = least.value == null ? null : alternative.invoke(context, term);
        if (derived != null)
        {
          found = termFactory.makeListCons(derived, (IStrategoList) found);
          least.value = weight_0_0.instance.invoke(context, derived);
        }
      }
      if (!((IStrategoList) found).isEmpty())
      {
        // Weights are read in the order of found, which index_0_0 indexes below.
        IStrategoTerm weights = map_1_0.instance.invoke(context, found, weight_0_0.instance);
        IStrategoTerm highest = weights == null ? null : get$Highest_0_0.instance.invoke(context, weights);
        if (highest != null)
        {
          result = index_0_0.instance.invoke(context, termFactory.makeTuple(new IStrategoTerm[] { highest, found }));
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
}
