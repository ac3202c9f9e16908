package editor;

import java.util.ArrayList;
import java.util.List;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;

/**
 * The names of the attributes of an object Type(id, [att(value), ...]), each once, in the order
 * they first come; fails on a term that is no object.
 */
public class get$Object$Att$Names_0_0 extends Strategy 
{ 
  public static get$Object$Att$Names_0_0 instance = new get$Object$Att$Names_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("getObjectAttNames_0_0");
    // Any term with two subterms and a list as the second qualifies. The first subterm is not
    // checked.
    if(term.getSubtermCount() == 2 && term.getSubterm(1).getTermType() == IStrategoTerm.LIST)
    {
      List<IStrategoTerm> names = new ArrayList<>();
      for(IStrategoTerm att : term.getSubterm(1).getAllSubterms())
      {
        // The constructor of an attribute term is its name. For example, [city("Delft"),
        // city("Paris"), zip("1")] gives [city, zip].
        IStrategoTerm name = context.invokePrimitive("SSL_get_constructor", att, Term.NO_STRATEGIES, new IStrategoTerm[]{att});
        // A repeat is dropped, so the first position of each name is kept. An empty attribute list
        // gives [].
        if(!names.contains(name))
          names.add(name);
      }
      term = context.getFactory().makeList(names.toArray(new IStrategoTerm[0]));
      context.popOnSuccess();
      return term;
    }
    context.popOnFailure();
    return null;
  }
}
