package editor;

import java.util.ArrayList;
import java.util.List;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.concat_strings_0_0;
import org.strategoxt.stratego_lib.get_constructor_0_0;

/**
 * Stores an object Type(id, [att(value), ...]) in a migration in place of the object with its id.
 * A model database gets, through its update cache, the object's row (const69: replaced when there
 * is one) and its attribute rows, the old ones deleted first (const68, const71), a value as an SQL
 * string (string$To$S$Q$L$String_0_0). In a Model (the bundle of its type) or a list, the object
 * with its id is replaced; when there is none, s is applied to the Model or list instead.
 */
public class update$Object_1_1 extends Strategy 
{ 
  public static update$Object_1_1 instance = new update$Object_1_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s, IStrategoTerm object)
  {
    ITermFactory factory = context.getFactory();
    context.push("updateObject_1_1");
    // The constructor of the object is its type; anything other than Type(id, list) fails before
    // anything is changed.
    IStrategoTerm type = get_constructor_0_0.instance.invoke(context, object);
    if(type == null || object.getSubtermCount() != 2 || object.getSubterm(1).getTermType() != IStrategoTerm.LIST)
    {
      context.popOnFailure();
      return null;
    }
    IStrategoTerm id = object.getSubterm(0);
    // A database is changed by SQL statements through its update cache, not by rewriting the term.
    if(term.getTermType() == IStrategoTerm.APPL
       && editor_2._consModelDatabase_3 == ((IStrategoAppl)term).getConstructor())
    {
      List<IStrategoTerm> updates = new ArrayList<>();
      // The statements keep this order: const68 first, then the object row (const69), then the
      // attribute rows.
      updates.add(factory.makeList(editor_2.const68, id, editor_2.const64, editor_2.constCons19.getSubterm(0)));
      updates.add(factory.makeList(editor_2.const69, id, editor_2.const70, type, editor_2.const72));
      List<IStrategoTerm> rows = new ArrayList<>();
      for(IStrategoTerm att : object.getSubterm(1).getAllSubterms())
      {
        IStrategoTerm name = get_constructor_0_0.instance.invoke(context, att);
        IStrategoTerm value = att.getSubtermCount() == 1 ? string$To$S$Q$L$String_0_0.instance.invoke(context,
            att.getSubterm(0)) : null;
        if(name == null || value == null)
        {
          context.popOnFailure();
          return null;
        }
        // const61 goes between rows, never before the first.
        if(!rows.isEmpty())
          rows.add(editor_2.const61);
        rows.add(concat_strings_0_0.instance.invoke(context, factory.makeList(editor_2.const84,
            editor_2.const64, id, editor_2.const70, name, editor_2.const64, editor_2.const61, value,
            editor_2.constCons23.getSubterm(0))));
      }
      // An object without attributes adds no attribute statement, only the first two.
      if(!rows.isEmpty())
      {
        rows.add(0, editor_2.const71);
        rows.add(editor_2.constCons19.getSubterm(0));
        updates.add(factory.makeList(rows.toArray(new IStrategoTerm[0])));
      }
      term = execute$Updates_0_1.instance.invoke(context, term,
          factory.makeList(updates.toArray(new IStrategoTerm[0])));
      if(term != null)
      {
        context.popOnSuccess();
        return term;
      }
      context.popOnFailure();
      return null;
    }
    // In a Model the type bundles are searched; a bare list is searched for the object directly.
    boolean inModel = term.getTermType() == IStrategoTerm.APPL
       && editor_2._consModel_1 == ((IStrategoAppl)term).getConstructor();
    IStrategoTerm elements = inModel ? term.getSubterm(0) : term;
    if(elements.getTermType() == IStrategoTerm.LIST)
    {
      IStrategoTerm[] results = elements.getAllSubterms();
      for(int i = 0; i < results.length; i++)
      {
        IStrategoTerm element = results[i];
        if(inModel && element.getTermType() == IStrategoTerm.APPL
           && editor_2._consTypeBundle_2 == ((IStrategoAppl)element).getConstructor()
           && type.match(element.getSubterm(0)))
        {
          IStrategoTerm objects = replace(context, element.getSubterm(1), object);
          if(objects != null)
          {
            results[i] = factory.makeAppl(editor_2._consTypeBundle_2, new IStrategoTerm[]{type, objects});
            // The Model is rebuilt with every other bundle left in place.
            term = factory.makeAppl(editor_2._consModel_1, new IStrategoTerm[]{factory.makeList(results)});
            context.popOnSuccess();
            return term;
          }
        }
      }
      // replace is skipped in a Model because its elements are bundles, not objects. s gets the
      // whole Model or list, and a term that is neither fails without s being tried.
      IStrategoTerm replaced = inModel ? null : replace(context, elements, object);
      if(replaced != null || (replaced = s.invoke(context, term)) != null)
      {
        context.popOnSuccess();
        return replaced;
      }
    }
    context.popOnFailure();
    return null;
  }

  /** The objects with the one with the id of the object replaced by it, or null when none has it. */
  private static IStrategoTerm replace(Context context, IStrategoTerm objects, IStrategoTerm object)
  {
    IStrategoTerm[] results = objects.getAllSubterms();
    for(int i = 0; i < results.length; i++)
      if(results[i].getSubtermCount() == 2 && results[i].getSubterm(0).match(object.getSubterm(0)))
      {
        results[i] = object;
        return context.getFactory().makeList(results);
      }
    return null;
  }
}
