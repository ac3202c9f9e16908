package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Turns a removal as detection makes it, which keeps the removed node for its weight and to pair
 * it with an addition of the same node, into the removal of a migration script:
 * Transformation(l, Removal(node), a) -> Transformation(l, Removal(), a). Fails on other terms.
 */
public class detection$Removal$To$Regular$Removal_0_0 extends Strategy 
{ 
  public static detection$Removal$To$Regular$Removal_0_0 instance = new detection$Removal$To$Regular$Removal_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory termFactory = context.getFactory();
    context.push("detectionRemovalToRegularRemoval_0_0");
    // Only Transformation terms with three arguments are accepted.
    if (term.getTermType() == IStrategoTerm.APPL && editor_2._consTransformation_3 == ((IStrategoAppl) term).getConstructor())
    {
      // The change is the second argument; the locator is first and the annotations third.
      IStrategoTerm change = term.getSubterm(1);
      if (change.getTermType() == IStrategoTerm.APPL && editor_2._consRemoval_1 == ((IStrategoAppl) change).getConstructor())
      {
        // The locator and the annotations list, such as [Weight(w)], are kept; only the removed
        // node is dropped.
        term = termFactory.makeAppl(editor_2._consTransformation_3, new IStrategoTerm[] { term.getSubterm(0),
          editor_2.constRemoval0, term.getSubterm(2) });
        context.popOnSuccess();
        return term;
      }
    }
    context.popOnFailure();
    return null;
  }
}
