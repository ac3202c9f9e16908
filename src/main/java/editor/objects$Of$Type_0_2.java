package editor;

import java.util.ArrayList;
import java.util.List;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.stratego_lib.get_constructor_0_0;

/**
 * The objects of a type and of its subtypes in the model (get$Sub$Types_0_1) that a migration
 * holds, as the pair (objects, migration). Of a model database, the ids and types are queried
 * (const67 and the subquery of get$Sub$Type$Query_0_1, after the update cache is flushed) and the
 * objects loaded (load$Objects_0_1), the migration given back flushed; of a Model, the objects of
 * its bundles of those types; of a list of objects, those of those types. An object is
 * Type(id, [att(value), ...]).
 */
public class objects$Of$Type_0_2 extends Strategy 
{ 
  public static objects$Of$Type_0_2 instance = new objects$Of$Type_0_2();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm type, IStrategoTerm model)
  {
    ITermFactory factory = context.getFactory();
    context.push("objectsOfType_0_2");
    IStrategoTerm migration = term;
    if(term.getTermType() == IStrategoTerm.APPL && editor_2._consModelDatabase_3 == ((IStrategoAppl)term).getConstructor())
    {
      term = get$Sub$Type$Query_0_1.instance.invoke(context, type, model);
      if(term != null)
      {
        // The query list is const67, then the subquery, then the rest of constCons19.
        term = factory.makeListCons(editor_2.const67, factory.makeListCons(term, (IStrategoList)editor_2.constCons19));
        // The update cache is flushed before the query runs, so objects updated but not yet
        // written are found too.
        term = execute$Query$Flushed_0_1.instance.invoke(context, migration, term);
        if(term != null && term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
        {
          // The migration given back by the query replaces the input one, and it is the one
          // returned.
          migration = term.getSubterm(1);
          List<IStrategoTerm> stubs = new ArrayList<>();
          for(IStrategoTerm row : term.getSubterm(0).getAllSubterms())
          {
            // Rows without exactly two columns are skipped, as are rows SSL_mkterm cannot make a
            // stub of.
            if(row.getSubtermCount() != 2)
              continue;
            // The stub has the row's second column as constructor and its first column, the id, as
            // first argument, for load$Objects_0_1 to load.
            IStrategoTerm stub = context.invokePrimitive("SSL_mkterm", row, Term.NO_STRATEGIES,
                new IStrategoTerm[]{row.getSubterm(1), factory.makeList(row.getSubterm(0), editor_2.constNil0)});
            if(stub != null)
              stubs.add(stub);
          }
          term = load$Objects_0_1.instance.invoke(context,
              factory.makeList(stubs.toArray(new IStrategoTerm[0])), migration);
          if(term != null)
          {
            term = factory.makeTuple(new IStrategoTerm[]{term, migration});
            context.popOnSuccess();
            return term;
          }
        }
      }
      context.popOnFailure();
      return null;
    }
    // Any store other than a model database is searched here, and the migration is returned
    // unchanged.
    IStrategoTerm names = type$Names(context, type, model);
    if(names == null)
    {
      context.popOnFailure();
      return null;
    }
    List<IStrategoTerm> objects = new ArrayList<>();
    IStrategoTerm elements = term;
    // A Model is unwrapped to its list. Any other term must itself be a list, or this fails.
    if(term.getTermType() == IStrategoTerm.APPL && editor_2._consModel_1 == ((IStrategoAppl)term).getConstructor())
      elements = term.getSubterm(0);
    if(elements.getTermType() != IStrategoTerm.LIST)
    {
      context.popOnFailure();
      return null;
    }
    for(IStrategoTerm element : elements.getAllSubterms())
    {
      // A bundle gives all of its objects when its type name is among the names. Any other element
      // is taken when its own constructor is.
      if(element.getTermType() == IStrategoTerm.APPL && editor_2._consTypeBundle_2 == ((IStrategoAppl)element).getConstructor())
      {
        if(contains(names, element.getSubterm(0)))
          for(IStrategoTerm object : element.getSubterm(1).getAllSubterms())
            objects.add(object);
      }
      else if(contains(names, get_constructor_0_0.instance.invoke(context, element)))
        objects.add(element);
    }
    term = factory.makeTuple(new IStrategoTerm[]{factory.makeList(objects.toArray(new IStrategoTerm[0])), migration});
    context.popOnSuccess();
    return term;
  }

  /** The names of the type and of its subtypes in the model, or null when they cannot be had. */
  static IStrategoTerm type$Names(Context context, IStrategoTerm type, IStrategoTerm model)
  {
    // The names keep the order of get$Sub$Types_0_1. If one type has no name, there are no names
    // at all.
    IStrategoTerm types = get$Sub$Types_0_1.instance.invoke(context, type, model);
    if(types == null || types.getTermType() != IStrategoTerm.LIST)
      return null;
    IStrategoTerm[] names = types.getAllSubterms();
    for(int i = 0; i < names.length; i++)
      if((names[i] = type$Name_0_0.instance.invoke(context, names[i])) == null)
        return null;
    return context.getFactory().makeList(names);
  }

  /**
   * Structural match against each name. A null name, as from a failed get_constructor, is never
   * contained.
   */
  static boolean contains(IStrategoTerm names, IStrategoTerm name)
  {
    if(name != null)
      for(IStrategoTerm each : names.getAllSubterms())
        if(each.match(name))
          return true;
    return false;
  }
}
