package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;

/**
 * Turns the value of an attribute into a reference to the object of the type that has that value
 * for its key attribute (typeAtt): on (name(value), store), the object is found in the store
 * (find$Object$With$Attribute_0_4), or else made, Type(new id, [typeAtt(value)]), and added to
 * it (add$Object$Uniquely_0_3); gives (name(id of the object), store). Fails on any other term.
 */
public class resolve$Implicit$Attribute$Reference_0_4 extends Strategy 
{ 
  public static resolve$Implicit$Attribute$Reference_0_4 instance = new resolve$Implicit$Attribute$Reference_0_4();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm name, IStrategoTerm type,
      IStrategoTerm typeAtt, IStrategoTerm model)
  {
    ITermFactory factory = context.getFactory();
    context.push("resolveImplicitAttributeReference_0_4");
    // The term must be a pair whose first element is an attribute with one argument, the value.
    if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2 && term.getSubterm(0).getSubtermCount() == 1)
    {
      IStrategoTerm value = term.getSubterm(0).getSubterm(0);
      IStrategoTerm store = term.getSubterm(1);
      IStrategoTerm object = null;
      // A failed lookup is no failure: the store is kept and a new object is made.
      term = find$Object$With$Attribute_0_4.instance.invoke(context, store, typeAtt, value, type, model);
      if(term != null)
      {
        store = term.getSubterm(1);
        // When several objects have the value, the first one found is referred to.
        if(!((IStrategoList)term.getSubterm(0)).isEmpty())
          object = ((IStrategoList)term.getSubterm(0)).head();
      }
      IStrategoTerm typeName = type$Name_0_0.instance.invoke(context, type);
      // An object is made only when none is found. A type without a name leaves none, and the
      // strategy fails.
      if(object == null && typeName != null)
      {
        IStrategoTerm att = context.invokePrimitive("SSL_mkterm", value, Term.NO_STRATEGIES,
            new IStrategoTerm[]{typeAtt, factory.makeList(value)});
        // The new object is typeName(new id, [typeAtt(value)]).
        object = context.invokePrimitive("SSL_mkterm", value, Term.NO_STRATEGIES, new IStrategoTerm[]{typeName,
            factory.makeListCons(new$Id_0_0.instance.invoke(context, value),
                factory.makeListCons(factory.makeList(att), (IStrategoList)editor_2.constNil0))});
        // The object add$Object$Uniquely_0_3 returns, not the one just made, is the one referred
        // to.
        term = add$Object$Uniquely_0_3.instance.invoke(context, object, store, type, model);
        // Reset so that a failed add, or a result that is no pair, fails the strategy.
        object = null;
        if(term != null && term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
        {
          object = term.getSubterm(0);
          store = term.getSubterm(1);
        }
      }
      if(object != null)
      {
        // The reference keeps the attribute's name and takes the id, subterm 0, of the object.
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
