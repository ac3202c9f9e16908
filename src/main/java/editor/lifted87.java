/*
 * Takes a term with exactly one argument, runs concat_strings_0_0 on a list made of that argument
 * followed by editor_2.constCons6, and rebuilds the term with the same constructor and the joined
 * result as its only argument. Terms with no arguments or with more than one argument make it
 * fail, as does a failing concat_strings_0_0.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.stratego_lib.concat_strings_0_0;

final class lifted87 extends Strategy 
{ 
  public static final lifted87 instance = new lifted87();

  // Rebuilds a single-argument term with its argument passed through concat-strings.
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory factory = context.getFactory();
    IStrategoTerm constructor = context.invokePrimitive("SSL_get_constructor", term, Term.NO_STRATEGIES, new IStrategoTerm[]{term});
    IStrategoTerm arguments = context.invokePrimitive("SSL_get_arguments", term, Term.NO_STRATEGIES, new IStrategoTerm[]{term});
    IStrategoTerm original = term;
    term = arguments;
    // The arguments arrive as a list; an empty list means a term without arguments, which falls
    // through to failure.
    if (term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty())
    {
      IStrategoTerm head = ((IStrategoList)term).head();
      IStrategoTerm tail = ((IStrategoList)term).tail();
      IStrategoList annotations = term.getAnnotations();
      term = head;
      // The cast requires editor_2.constCons6 to be a list term; it becomes the tail after the
      // argument.
      term = factory.makeListCons(term, (IStrategoList)editor_2.constCons6);
      term = concat_strings_0_0.instance.invoke(context, term);
      if (term == null) return null;
      IStrategoTerm concatenated = term;
      term = tail;
      if (term.getTermType() == IStrategoTerm.LIST && ((IStrategoList)term).isEmpty())
      {
        IStrategoList rest = Term.checkListTail(term);
        if (rest == null) return null;
        // The new argument list keeps the annotations of the original argument list.
        term = factory.annotateTerm(factory.makeListCons(concatenated, rest), Term.checkListAnnos(factory, annotations));
        IStrategoTerm newArguments = term;
        term = original;
        // SSL_mkterm joins the original constructor with the one-element argument list.
        term = context.invokePrimitive("SSL_mkterm", term, Term.NO_STRATEGIES, new IStrategoTerm[]{constructor, newArguments});
        if (term == null) return null;
        return term;
      }
    }
    return null;
  }
}
