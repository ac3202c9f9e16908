package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.concat_strings_0_0;

/**
 * The subquery that selects the ids of the objects of a type and of its subtypes in the model
 * (get$Sub$Types_0_1) from the model database: const458, the quoted type names joined with
 * const61, then constCons52, e.g. "(SELECT id FROM _objects WHERE type IN ('A', 'B'))". The type
 * names are names of the model, so they need no escaping.
 */
public class get$Sub$Type$Query_0_1 extends Strategy 
{ 
  public static get$Sub$Type$Query_0_1 instance = new get$Sub$Type$Query_0_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm model)
  {
    ITermFactory factory = context.getFactory();
    context.push("getSubTypeQuery_0_1");
    term = get$Sub$Types_0_1.instance.invoke(context, term, model);
    // An empty list of types fails, so a query with nothing between the parentheses is never
    // built.
    if(term != null && term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty())
    {
      IStrategoList parts = (IStrategoList)editor_2.constCons52;
      IStrategoTerm[] types = term.getAllSubterms();
      // The list is built by consing from the back, so walking from the last type keeps the types
      // in order. For types [A, B] it gives const458, const64, A, const64, const61, const64, B,
      // const64, then constCons52's elements.
      for(int i = types.length - 1; i >= 0; i--)
      {
        IStrategoTerm name = type$Name_0_0.instance.invoke(context, types[i]);
        // A type without a name fails the whole query instead of leaving a gap in it.
        if(name == null)
        {
          context.popOnFailure();
          return null;
        }
        parts = factory.makeListCons(editor_2.const64, factory.makeListCons(name,
            factory.makeListCons(editor_2.const64, parts)));
        // The separator goes before every name but the first.
        if(i > 0)
          parts = factory.makeListCons(editor_2.const61, parts);
      }
      term = concat_strings_0_0.instance.invoke(context, factory.makeListCons(editor_2.const458, parts));
      if(term != null)
      {
        context.popOnSuccess();
        return term;
      }
    }
    context.popOnFailure();
    return null;
  }
}
