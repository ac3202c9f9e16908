/*
 * Rebuilds a loaded object from a pair, keeping its constructor and id and putting the loaded
 * attribute list in place of its second argument.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;

/**
 * Joins an object and its loaded attributes: (Type(id, _), atts) -> Type(id, atts).
 */
final class lifted449 extends Strategy 
{ 
  public static final lifted449 instance = new lifted449();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory factory = context.getFactory();
    // Only a two-element tuple is accepted.
    if(term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2)
      return null;
    IStrategoTerm object = term.getSubterm(0);
    IStrategoTerm atts = term.getSubterm(1);
    // The constructor is read here but used only once the arity check below has passed.
    IStrategoTerm cons = context.invokePrimitive("SSL_get_constructor", object, Term.NO_STRATEGIES,
        new IStrategoTerm[]{object});
    // An object without exactly two subterms fails, so getSubterm(0) is in range.
    if(object.getSubtermCount() != 2)
      return null;
    // For (Person("7", [name("x")]), [name("y")]) the result is Person("7", [name("y")]).
    return context.invokePrimitive("SSL_mkterm", object, Term.NO_STRATEGIES, new IStrategoTerm[]{cons,
        factory.makeList(object.getSubterm(0), atts)});
  }
}
