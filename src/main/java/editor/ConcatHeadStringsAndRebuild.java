/*
 * Rewrites a one-argument term: its argument, followed by the elements of editor_2.constCons6,
 * goes to concat_strings, and the term is rebuilt with the same constructor around the resulting
 * string. The SSL_get_constructor and SSL_get_arguments primitives split the term, and SSL_mkterm
 * joins it again. If any step fails, invoke returns null, which is how a Stratego strategy signals
 * failure.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.stratego_lib.concat_strings_0_0;

@SuppressWarnings("all")
final class ConcatHeadStringsAndRebuild extends Strategy 
{ 
  public static final ConcatHeadStringsAndRebuild instance = new ConcatHeadStringsAndRebuild();
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    IStrategoTerm term1 = null;
    IStrategoTerm term2 = null; 
    IStrategoTerm term3 = null; 
    IStrategoTerm term4 = null; 
    IStrategoTerm term5 = null; 
    IStrategoTerm term6 = null; 
    IStrategoTerm term7 = null; 
    IStrategoTerm term8 = null; 
    IStrategoTerm term9 = null; 
    IStrategoTerm term10 = null; 
    IStrategoList term11 = null; 
    ITermFactory factory = context.getFactory();

    // The constructor ends up in term4 and the argument list in term3, while term1 keeps the
    // original input to pass to SSL_mkterm.
    term1 = context.invokePrimitive("SSL_get_constructor", term,
    Term.NO_STRATEGIES, new IStrategoTerm[]{term});
    term2 = term1;
    term1 = context.invokePrimitive("SSL_get_arguments", term,
    Term.NO_STRATEGIES, new IStrategoTerm[]{term});
    term3 = term1;
    term1 = term;
    term4 = term2;
    term = term3;
    switch(term.getTermType())
    {
    case IStrategoTerm.LIST:
      {
        // A term with no arguments fails here, since it has no head to concatenate.
        if(!((IStrategoList)term).isEmpty())
        {
          term5 = ((IStrategoList)term).head();
          term6 = ((IStrategoList)term).tail();
          term7 = term.getAnnotations();
          term8 = term7;
          term = term5;
          // concat_strings is given the list [head | constCons6], not the bare head.
          term9 = factory.makeListCons(term, (IStrategoList)editor_2.constCons6);
          term = concat_strings_0_0.instance.invoke(context, term9);
          if(term != null)
          {
            term9 = term;
            term = term6;
            switch(term.getTermType())
            {
            case IStrategoTerm.LIST:
              {
                // Only an empty tail goes on, so a term with two or more arguments fails even if
                // the concatenation succeeded.
                if(((IStrategoList)term).isEmpty())
                {
                  term10 = term;
                  term11 = Term.checkListTail(term10);
                  if(term11 != null)
                  {
                    // Builds a one-element argument list holding the concatenated string and puts
                    // back the annotations taken from the original argument list.
                    term = factory.annotateTerm(factory.makeListCons(term9, term11), 
                    Term.checkListAnnos(factory, term8));
                    term5 = term;
                    term = term1;
                    // Pairs the saved constructor term4 with the new arguments, so the result
                    // keeps the input's constructor.
                    term = context.invokePrimitive("SSL_mkterm", term, 
                    Term.NO_STRATEGIES, new IStrategoTerm[]{term4, term5});
                    if(term != null)
                    {
                      return term;
                    }
                  }
                }
              }
              break;
            default:
              break;
            }
          }
        }
      }
      break;
    default:
      break;
    }
    return null;
  }
}
