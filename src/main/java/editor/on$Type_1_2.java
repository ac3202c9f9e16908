package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.get_constructor_0_0;

/**
 * Applies s to every object of a type and of its subtypes in the model (the term arguments: the
 * type and the model) that a migration holds, and returns the migration with the results. In a
 * model database the objects are loaded (objects$Of$Type_0_2), and every result is written back
 * through the update cache (update$Object_1_1), which is flushed at the end; in a Model the objects
 * of the bundles of those types, and in a list the objects of those types, are replaced. Fails when
 * s fails on one of them.
 */
public class on$Type_1_2 extends Strategy 
{ 
  public static on$Type_1_2 instance = new on$Type_1_2();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s, IStrategoTerm type, IStrategoTerm model)
  {
    ITermFactory factory = context.getFactory();
    context.push("onType_1_2");
    if(term.getTermType() == IStrategoTerm.APPL
       && editor_2._consModelDatabase_3 == ((IStrategoAppl)term).getConstructor())
    {
      term = objects$Of$Type_0_2.instance.invoke(context, term, type, model);
      if(term != null)
      {
        IStrategoTerm migration = term.getSubterm(1);
        // Objects are handled in the order loaded. The migration returned by each update is passed
        // on to the next one.
        for(IStrategoTerm object : term.getSubterm(0).getAllSubterms())
        {
          object = s.invoke(context, object);
          // The first object on which s or the update fails fails the whole strategy.
          if(object == null || (migration = update$Object_1_1.instance.invoke(context, migration, s, object)) == null)
          {
            context.popOnFailure();
            return null;
          }
        }
        // The cache is flushed once, after every object is updated.
        term = flush$Update$Cache_0_0.instance.invoke(context, migration);
        if(term != null)
        {
          context.popOnSuccess();
          return term;
        }
      }
      context.popOnFailure();
      return null;
    }
    // Names that cannot be had fail only after the term has been checked to be a model database;
    // this holds for a Model or a list.
    IStrategoTerm names = objects$Of$Type_0_2.type$Names(context, type, model);
    boolean inModel = term.getTermType() == IStrategoTerm.APPL
       && editor_2._consModel_1 == ((IStrategoAppl)term).getConstructor();
    IStrategoTerm elements = inModel ? term.getSubterm(0) : term;
    if(names == null || elements.getTermType() != IStrategoTerm.LIST)
    {
      context.popOnFailure();
      return null;
    }
    IStrategoTerm[] results = elements.getAllSubterms();
    for(int i = 0; i < results.length; i++)
    {
      IStrategoTerm element = results[i];
      if(element.getTermType() == IStrategoTerm.APPL
         && editor_2._consTypeBundle_2 == ((IStrategoAppl)element).getConstructor())
      {
        // Bundles of other types are kept as they are.
        if(!objects$Of$Type_0_2.contains(names, element.getSubterm(0)))
          continue;
        IStrategoTerm[] objects = element.getSubterm(1).getAllSubterms();
        for(int j = 0; j < objects.length; j++)
          if((objects[j] = s.invoke(context, objects[j])) == null)
          {
            context.popOnFailure();
            return null;
          }
        // The bundle is rebuilt with its own type name and the results in their old order.
        results[i] = factory.makeAppl(editor_2._consTypeBundle_2, new IStrategoTerm[]{element.getSubterm(0),
            factory.makeList(objects)});
      }
      else if(objects$Of$Type_0_2.contains(names, get_constructor_0_0.instance.invoke(context, element))
          && (results[i] = s.invoke(context, element)) == null)
      {
        context.popOnFailure();
        return null;
      }
    }
    term = factory.makeList(results);
    // A Model is wrapped again, so the result has the same shape as the input.
    if(inModel)
      term = factory.makeAppl(editor_2._consModel_1, new IStrategoTerm[]{term});
    context.popOnSuccess();
    return term;
  }
}
