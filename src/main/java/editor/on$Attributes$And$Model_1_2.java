package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;

/**
 * Applies s to the attributes of an object that are named by the argument, together with the store
 * the object is conveyed in: the pair (object, store) becomes (object', store'), s taking each
 * (attribute, store) to (attribute', store') in turn, so a later attribute sees the store an
 * earlier one left. The model argument is the data model the callers' strategies look types up in.
 * Fails on any other term or when s fails.
 */
public class on$Attributes$And$Model_1_2 extends Strategy 
{ 
  public static on$Attributes$And$Model_1_2 instance = new on$Attributes$And$Model_1_2();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s, IStrategoTerm name, IStrategoTerm model)
  {
    ITermFactory factory = context.getFactory();
    context.push("onAttributesAndModel_1_2");
    // The pair's first element must have two subterms, the second of them a list of attributes.
    if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2 && term.getSubterm(0).getSubtermCount() == 2
       && term.getSubterm(0).getSubterm(1).getTermType() == IStrategoTerm.LIST)
    {
      IStrategoTerm object = term.getSubterm(0);
      IStrategoTerm store = term.getSubterm(1);
      IStrategoTerm[] atts = object.getSubterm(1).getAllSubterms();
      // The store is threaded through the matching attributes in order, and the loop ends as soon
      // as it is null.
      for(int i = 0; i < atts.length && store != null; i++)
      {
        IStrategoTerm each = context.invokePrimitive("SSL_get_constructor", atts[i], Term.NO_STRATEGIES,
            new IStrategoTerm[]{atts[i]});
        // Attributes of another name stay as they are and leave the store alone.
        if(!name.match(each))
          continue;
        IStrategoTerm result = s.invoke(context, factory.makeTuple(new IStrategoTerm[]{atts[i], store}));
        // Setting the store to null first makes a failing s, or a result that is no pair, end the
        // loop and fail the strategy.
        store = null;
        if(result != null && result.getTermType() == IStrategoTerm.TUPLE && result.getSubtermCount() == 2)
        {
          atts[i] = result.getSubterm(0);
          store = result.getSubterm(1);
        }
      }
      IStrategoTerm type = context.invokePrimitive("SSL_get_constructor", object, Term.NO_STRATEGIES,
          new IStrategoTerm[]{object});
      // The object is rebuilt as type(id, attributes) with the attributes in their old order.
      if(store != null && (object = context.invokePrimitive("SSL_mkterm", object, Term.NO_STRATEGIES,
          new IStrategoTerm[]{type, factory.makeList(object.getSubterm(0), factory.makeList(atts))})) != null)
      {
        term = factory.makeTuple(new IStrategoTerm[]{object, store});
        context.popOnSuccess();
        return term;
      }
    }
    context.popOnFailure();
    return null;
  }
}
