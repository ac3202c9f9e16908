/*
 * Reads the single argument of an annotation that fits a pattern. get$Att$Ann finds the
 * annotation, then the SSL primitives split it into a constructor name and an argument list; the
 * name must equal the pattern and the list must hold exactly one element. For an annotation K(v)
 * with pattern "K" the result is v, while K() or K(a, b) fails. The context frame pushed on entry
 * is popped exactly once on every exit, by popOnSuccess or popOnFailure.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;

public class get$Att$Ann$Value_0_1 extends Strategy 
{ 
  public static get$Att$Ann$Value_0_1 instance = new get$Att$Ann$Value_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm pattern) {
    context.push("getAttAnnValue_0_1");
    IStrategoTerm original = term;
    IStrategoTerm annotation = null;
    IStrategoTerm value = null;
    IStrategoTerm rest = null;
    // The same pattern is used twice: first to find the annotation, then as the constructor name
    // that annotation must have.
    term = get$Att$Ann_0_1.instance.invoke(context, term, pattern);
    if(term != null)
    {
      annotation = term;
      // The annotation's constructor must match the pattern and carry exactly one argument
      term = context.invokePrimitive("SSL_get_constructor", term, Term.NO_STRATEGIES, new IStrategoTerm[]{annotation});
      if(term == pattern || pattern.match(term))
      {
        // The arguments are read from the saved annotation, because term now holds only the
        // constructor name.
        term = context.invokePrimitive("SSL_get_arguments", annotation, Term.NO_STRATEGIES, new IStrategoTerm[]{annotation});
        if(term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty())
        {
          value = ((IStrategoList)term).head();
          rest = ((IStrategoList)term).tail();
          // The empty-tail check is what rejects annotations with two or more arguments.
          if(rest.getTermType() == IStrategoTerm.LIST && ((IStrategoList)rest).isEmpty())
          {
            term = value;
            context.popOnSuccess();
            return term;
          }
        }
      }
    }
    // The second pass reruns the same lookup from the saved input, but here each failed step pops
    // the frame and returns null at once.
    term = original;
    annotation = null;
    value = null;
    rest = null;
    term = get$Att$Ann_0_1.instance.invoke(context, term, pattern);
    if(term != null)
    {
      annotation = term;
      term = context.invokePrimitive("SSL_get_constructor", term, Term.NO_STRATEGIES, new IStrategoTerm[]{annotation});
      if(term != pattern && !pattern.match(term))
      {
        context.popOnFailure();
        return null;
      }
      term = context.invokePrimitive("SSL_get_arguments", annotation, Term.NO_STRATEGIES, new IStrategoTerm[]{annotation});
      if(term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
      {
        context.popOnFailure();
        return null;
      }
      value = ((IStrategoList)term).head();
      rest = ((IStrategoList)term).tail();
      if(rest.getTermType() != IStrategoTerm.LIST || !((IStrategoList)rest).isEmpty())
      {
        context.popOnFailure();
        return null;
      }
    }
    else
    {
      context.popOnFailure();
      return null;
    }
    term = value;
    context.popOnSuccess();
    return term;
  }

}
