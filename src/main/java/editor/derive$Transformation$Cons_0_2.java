package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.conc_0_0;

/**
 * Derives the transformations of a pair (old, new) of terms with the same constructor and arity
 * (not lists) at the path of old that weigh more than bound: those of each pair of arguments, at
 * the path of the argument (DeriveFromReferences), each within what the ones before it left of
 * the bound. Fails on terms
 * that differ in constructor or arity, or when an argument pair gives none.
 */
public class derive$Transformation$Cons_0_2 extends Strategy 
{ 
  /**
   * Shared instance; the strategy keeps no state between calls.
   */
  public static derive$Transformation$Cons_0_2 instance = new derive$Transformation$Cons_0_2();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm path, IStrategoTerm bound)
  {
    ITermFactory termFactory = context.getFactory();
    context.push("deriveTransformationCons_0_2");
    if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2
        && term.getSubterm(0).getTermType() != IStrategoTerm.LIST)
    {
      IStrategoTerm left = term.getSubterm(0);
      IStrategoTerm right = term.getSubterm(1);
      IStrategoTerm leftCons = context.invokePrimitive("SSL_get_constructor", left, Term.NO_STRATEGIES, new IStrategoTerm[] { left });
      IStrategoTerm rightCons = context.invokePrimitive("SSL_get_constructor", right, Term.NO_STRATEGIES, new IStrategoTerm[] { right });
      // A constructor with no arguments fails here rather than giving the empty list, so equal
      // constants are left to derive$Transformation$Id_0_1.
      if (leftCons != null && rightCons != null && leftCons.match(rightCons)
          && left.getSubtermCount() == right.getSubtermCount() && left.getSubtermCount() > 0)
      {
        IStrategoTerm result = editor_2.constNil0;
        IStrategoTerm remainder = bound;
        // Stops at the first argument pair that gives nothing, which makes the whole strategy
        // fail.
        for (int i = 0; i < left.getSubtermCount() && result != null; i++)
        {
          DeriveFromReferences argument = new DeriveFromReferences();
          // Argument paths count from 1, so argument i (from 0) is at index i + 1.
          argument.first = new TermReference(derive$Transformation$List_0_2.child$Path(context, path, i + 1));
          argument.second = new TermReference(remainder);
          IStrategoTerm delta = argument.first.value == null ? null : argument.invoke(context,
            termFactory.makeTuple(new IStrategoTerm[] { left.getSubterm(i), right.getSubterm(i) }));
          // The bound left for the next arguments shrinks by this delta's weight, so together they
          // still weigh more than bound.
          remainder = delta == null ? null : subtract$Transformation$From$Bound_0_1.instance.invoke(context, delta, remainder);
          // Appending keeps the transformations in the order of the arguments.
          result = remainder == null ? null : conc_0_0.instance.invoke(context, termFactory.makeTuple(new IStrategoTerm[] { result, delta }));
        }
        if (result != null)
        {
          context.popOnSuccess();
          return result;
        }
      }
    }
    context.popOnFailure();
    return null;
  }
}
