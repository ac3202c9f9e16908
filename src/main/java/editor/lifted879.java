/*
 * Splits a term through SSL_get_constructor and SSL_get_arguments, shares its constructor through
 * p_424, and succeeds only when the term has exactly one argument.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;

final class lifted879 extends Strategy 
{ 
  TermReference p_424;

  // Matches a one-argument term against the bound constructor and yields its argument.
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    IStrategoTerm argument = null;
    IStrategoTerm constructor = context.invokePrimitive("SSL_get_constructor", term, Term.NO_STRATEGIES, new IStrategoTerm[]{term});
    // When p_424 is unbound, the constructor is bound here and kept even if the arity check below
    // fails, so later uses of the same reference require that constructor.
    if(p_424.value == null)
    {
      p_424.value = constructor;
    }
    else if(p_424.value != constructor && !p_424.value.match(constructor))
    {
      return null;
    }
    IStrategoTerm arguments = context.invokePrimitive("SSL_get_arguments", term, Term.NO_STRATEGIES, new IStrategoTerm[]{term});
    // Example: with p_424 bound to F's constructor, F(x) yields x, while F(x, y) and F() fail;
    // G(x) fails before its arguments are read.
    if(arguments.getTermType() == IStrategoTerm.LIST && !((IStrategoList)arguments).isEmpty())
    {
      argument = ((IStrategoList)arguments).head();
      IStrategoTerm rest = ((IStrategoList)arguments).tail();
      if(rest.getTermType() == IStrategoTerm.LIST && ((IStrategoList)rest).isEmpty())
      {
        term = argument;
        return term;
      }
    }
    return null;
  }
}
