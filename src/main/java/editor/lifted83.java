/*
 * Takes a term with exactly one argument and rebuilds it with the same constructor. The new single
 * argument is that argument concatenated with the strings in editor_2.constCons6. It splits the
 * term with SSL_get_constructor and SSL_get_arguments, builds the list and runs
 * concat_strings_0_0, then reassembles the term with SSL_mkterm. A term with no arguments fails
 * because its argument list is empty. A term with two or more fails because the tail is not empty.
 * A failed concatenation or rebuild also gives null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.stratego_lib.concat_strings_0_0;

final class lifted83 extends Strategy 
{ 
  /**
   * Shared stateless singleton.
   */
  public static final lifted83 instance = new lifted83();
  @Override public IStrategoTerm invoke(Context context, IStrategoTerm
    term)
  {
    ITermFactory termFactory = context.getFactory();
    IStrategoTerm constructor = null;
    IStrategoTerm constructorCopy = null;
    IStrategoTerm arguments = null;
    IStrategoTerm newArguments = null;
    IStrategoTerm original = null;
    IStrategoTerm head = null;
    IStrategoTerm tail = null;
    IStrategoTerm concatenated = null;
    IStrategoTerm emptyTail = null;
    IStrategoTerm annotations = null;
    // The term is also passed as the explicit argument, which is the term the primitive inspects.
    IStrategoTerm constructorTerm = context.invokePrimitive("SSL_get_constructor", term, Term.NO_STRATEGIES,
      new IStrategoTerm[]{term});
    constructor = constructorTerm;
    IStrategoTerm argumentsTerm = context.invokePrimitive("SSL_get_arguments", term, Term.NO_STRATEGIES,
      new IStrategoTerm[]{term});
    arguments = argumentsTerm;
    original = term;
    constructorCopy = constructor;
    term = arguments;
    // Rebuild a one-argument term with its argument concatenated to the constCons6 strings
    if (term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty()) 
    {
      head = ((IStrategoList)term).head();
      tail = ((IStrategoList)term).tail();
      // The annotations on the argument list are kept so they can be reapplied to the rebuilt
      // list.
      final IStrategoList annos = term.getAnnotations();
      annotations = annos;
      term = head;
      // The argument is placed ahead of the constCons6 elements, so it becomes the prefix of the
      // concatenated string.
      term = termFactory.makeListCons(term, (IStrategoList)editor_2.constCons6);
      term = concat_strings_0_0.instance.invoke(context, term);
      // Null here means concat_strings_0_0 failed, and the whole strategy then fails.
      if (term != null) 
      {
        concatenated = term;
        term = tail;
        // This check enforces exactly one argument.
        if (term.getTermType() == IStrategoTerm.LIST && ((IStrategoList)term).isEmpty()) 
        {
          emptyTail = term;
          final IStrategoList checkedTail = Term.checkListTail(emptyTail);
          if (checkedTail != null) 
          {
            // Builds a one-element list holding the concatenated string, with the original list
            // annotations.
            term = termFactory.annotateTerm(termFactory.makeListCons(concatenated, checkedTail),
              Term.checkListAnnos(termFactory, annotations));
            newArguments = term;
            // Restored so that SSL_mkterm runs with the original term as its current term.
            term = original;
            final IStrategoTerm rebuilt = context.invokePrimitive("SSL_mkterm", term, Term.NO_STRATEGIES,
              new IStrategoTerm[]{constructorCopy, newArguments});
            if (rebuilt != null) 
            {
              term = rebuilt;
              return term;
            }
          }
        }
      }
    }
    // Reached for argument counts other than one and for any failed step.
    return null;
  }
}
