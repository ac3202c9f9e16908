/*
 * Checks whether a term is a Transformation whose change is an Addition of a given term and whose
 * position, paired with an index, passes last$Index$Difference. On success the Transformation is
 * returned unchanged. The match runs once inside a guarded block and, if that does not return,
 * once more from the saved term; on that second pass each mismatch pops the frame with
 * popOnFailure and returns null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class adds$Removal_0_2
     extends Strategy
{ 
  public static adds$Removal_0_2 instance = new adds$Removal_0_2();

  /**
   * Succeeds with the term itself if it is a Transformation whose change is an
   * Addition of {@code added} and whose position yields a last index
   * difference with {@code index}.
   */
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm index, IStrategoTerm added) {
    ITermFactory termFactory = context.getFactory();
    context.push("addsRemoval_0_2");
    
    IStrategoTerm originalTerm = term;
    // A term that is not an application gets a null constructor, so it fails both constructor
    // comparisons.
    IStrategoConstructor constructor = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl) term).getConstructor() : null;
    if (constructor == editor_2._consTransformation_3)
    {
      IStrategoTerm transformation = term;
      IStrategoTerm position = term.getSubterm(0);
      IStrategoTerm change = term.getSubterm(1);
      // The added term is compared by identity first, then by structural match.
      if (change.getTermType() == IStrategoTerm.APPL && editor_2._consAddition_1 == ((IStrategoAppl) change).getConstructor()
          && (change.getSubterm(0) == added || added.match(change.getSubterm(0))))
      {
        term = termFactory.makeTuple(new IStrategoTerm[]{index, position});
        // Only success matters here: the result is dropped and the Transformation is returned. For
        // example, Transformation(p, Addition(x), _) with added x and a succeeding (index, p)
        // check gives back that same term.
        term = last$Index$Difference_0_0.instance.invoke(context, term);
        if (term != null)
        {
          term = transformation;
          context.popOnSuccess();
          return term;
        }
      }
      term = originalTerm;
    }
    if (constructor != editor_2._consTransformation_3)
    {
      context.popOnFailure();
      return null;
    }
    IStrategoTerm transformation = term;
    IStrategoTerm position = term.getSubterm(0);
    IStrategoTerm change = term.getSubterm(1);
    if (change.getTermType() != IStrategoTerm.APPL || editor_2._consAddition_1 != ((IStrategoAppl) change).getConstructor()
        || change.getSubterm(0) != added && !added.match(change.getSubterm(0)))
    {
      context.popOnFailure();
      return null;
    }
    term = termFactory.makeTuple(new IStrategoTerm[]{index, position});
    term = last$Index$Difference_0_0.instance.invoke(context, term);
    if (term == null)
    {
      context.popOnFailure();
      return null;
    }
    term = transformation;
    context.popOnSuccess();
    return term;
  }
}
