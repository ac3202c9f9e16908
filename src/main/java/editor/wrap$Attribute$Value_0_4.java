/*
 * Checks that the input is a pair whose first element has one subterm, builds the new object from
 * that value, and hands it to add$Object$Uniquely_0_3 with the store, type and model. The pair
 * that call returns carries the object to refer to and the new store, and only that object's id
 * goes into the result. If the type has no name or the store call gives no pair, the strategy
 * fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;

/**
 * Wraps the value of an attribute in a new object of the type, Type(new id, [typeAtt(value)]),
 * added to the store (add$Object$Uniquely_0_3, so an object with the same keys is reused); on
 * (name(value), store) gives (name(id of the object), store). Fails on any other term.
 */
public class wrap$Attribute$Value_0_4 extends Strategy 
{ 
  public static wrap$Attribute$Value_0_4 instance = new wrap$Attribute$Value_0_4();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm name, IStrategoTerm type,
      IStrategoTerm typeAtt, IStrategoTerm model)
  {
    ITermFactory factory = context.getFactory();
    context.push("wrapAttributeValue_0_4");
    // The input must have the form (name(value), store). The first element may be any term with
    // exactly one subterm, so its own constructor is not checked against name.
    if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2 && term.getSubterm(0).getSubtermCount() == 1)
    {
      IStrategoTerm value = term.getSubterm(0).getSubterm(0);
      IStrategoTerm store = term.getSubterm(1);
      IStrategoTerm object = null;
      // If the type has no name, object stays null and the strategy fails below.
      IStrategoTerm typeName = type$Name_0_0.instance.invoke(context, type);
      if(object == null && typeName != null)
      {
        IStrategoTerm att = context.invokePrimitive("SSL_mkterm", value, Term.NO_STRATEGIES,
            new IStrategoTerm[]{typeAtt, factory.makeList(value)});
        // The object is built as typeName(new id, [typeAtt(value)]), the same shape that
        // update$Object_1_1 reads as Type(id, [att(value)]).
        object = context.invokePrimitive("SSL_mkterm", value, Term.NO_STRATEGIES, new IStrategoTerm[]{typeName,
            factory.makeListCons(new$Id_0_0.instance.invoke(context, value),
                factory.makeListCons(factory.makeList(att), (IStrategoList)editor_2.constNil0))});
        term = add$Object$Uniquely_0_3.instance.invoke(context, object, store, type, model);
        // Reset so that a failed or misshaped result from add$Object$Uniquely_0_3 leaves object
        // null and the strategy fails.
        object = null;
        if(term != null && term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
        {
          // This may be an object already in the store with the same keys rather than the one just
          // built, so its id is taken from here.
          object = term.getSubterm(0);
          store = term.getSubterm(1);
        }
      }
      if(object != null)
      {
        // The reference keeps the attribute's name but holds the object's id (subterm 0) in place
        // of the value.
        IStrategoTerm reference = context.invokePrimitive("SSL_mkterm", object, Term.NO_STRATEGIES,
            new IStrategoTerm[]{name, factory.makeList(object.getSubterm(0))});
        term = factory.makeTuple(new IStrategoTerm[]{reference, store});
        context.popOnSuccess();
        return term;
      }
    }
    context.popOnFailure();
    return null;
  }
}
