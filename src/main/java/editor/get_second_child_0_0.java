/*
 * Returns the second argument of the input term, read from the list produced by the
 * SSL_get_arguments primitive. It fails when the term has fewer than two arguments. The lookup is
 * done twice with the same steps, the second time from the saved input. The context stack is
 * touched only on the failure path.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;

public class get_second_child_0_0 extends Strategy 
{ 
  public static get_second_child_0_0 instance = new get_second_child_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    IStrategoTerm result = null;

    IStrategoTerm t_444_0_0 = term;
    IStrategoTerm u_444_0_0 = null;

    // The input is passed both as the current term and as the primitive's term argument.
    IStrategoTerm v_444_0_0 = context.invokePrimitive("SSL_get_arguments", term, Term.NO_STRATEGIES, new IStrategoTerm[]{term});
    boolean boundTerm1 = v_444_0_0.getTermType() == IStrategoTerm.LIST && ((IStrategoList)v_444_0_0).size() != 0;
    IStrategoTerm boundTerm2 = boundTerm1 ? ((IStrategoList)v_444_0_0).tail() : null;
    boolean boundTerm3 = boundTerm2 != null && boundTerm2.getTermType() == IStrategoTerm.LIST && ((IStrategoList)boundTerm2).size() != 0;
    // Example: for f(a, b, c), the argument list [a, b, c] has tail [b, c], whose head b is
    // returned. For f(a), the tail is empty and this yields null.
    u_444_0_0 = boundTerm3 ? ((IStrategoList)boundTerm2).head() : null;
    result = u_444_0_0;
    if(result != null)
      return result;

    term = t_444_0_0;
    u_444_0_0 = null;

    v_444_0_0 = context.invokePrimitive("SSL_get_arguments", term, Term.NO_STRATEGIES, new IStrategoTerm[]{term});
    boundTerm1 = v_444_0_0.getTermType() == IStrategoTerm.LIST && ((IStrategoList)v_444_0_0).size() != 0;
    boundTerm2 = boundTerm1 ? ((IStrategoList)v_444_0_0).tail() : null;
    boundTerm3 = boundTerm2 != null && boundTerm2.getTermType() == IStrategoTerm.LIST && ((IStrategoList)boundTerm2).size() != 0;
    u_444_0_0 = boundTerm3 ? ((IStrategoList)boundTerm2).head() : null;
    result = u_444_0_0;

    if(result == null)
    {
      // Pushed only here, so the pop that follows matches it and leaves the stack as it was on
      // entry.
      context.push("get_second_child_0_0");
      context.popOnFailure();
      return null;
    }

    return result;
  }
}
