package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Derives the transformation of a pair (old, new) as the substitution of new for old at the path
 * of old: [Transformation(path, Substitution(new), [Weight(w)])]. A type or an attribute is never
 * substituted whole (substitution$Denied_0_0), nor is a list or the model (at the root path):
 * their changes are derived from their parts, which a migration script can express.
 */
public class derive$Transformation$Sub_0_1 extends Strategy 
{ 
  public static derive$Transformation$Sub_0_1 instance = new derive$Transformation$Sub_0_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm path)
  {
    ITermFactory termFactory = context.getFactory();
    context.push("deriveTransformationSub_0_1");
    // Lists are excluded because their changes are derived element by element.
    if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2
        && term.getSubterm(0).getTermType() != IStrategoTerm.LIST
        && term.getSubterm(1).getTermType() != IStrategoTerm.LIST
        && !path.match(editor_2.constAPath0)
        && substitution$Denied_0_0.instance.invoke(context, term) == null)
    {
      // Only the new term is kept; the path alone locates the old one.
      IStrategoTerm right = term.getSubterm(1);
      term = termFactory.makeAppl(editor_2._consTransformation_3, new IStrategoTerm[] { path,
        termFactory.makeAppl(editor_2._consSubstitution_1, new IStrategoTerm[] { right }), editor_2.constNil0 });
      term = set$Weight$To$Anno_0_0.instance.invoke(context, term);
      if (term != null)
      {
        // A one-element list, so the result concatenates like the other derivations.
        term = termFactory.makeListCons(term, (IStrategoList) editor_2.constNil0);
        context.popOnSuccess();
        return term;
      }
    }
    context.popOnFailure();
    return null;
  }
}
