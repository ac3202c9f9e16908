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

/**
 * The objects of a type (and of its subtypes in the model) that have the value for the attribute,
 * in the store (a migration), as the pair (objects, store). The query cache answers first
 * (query$Cache$Get_0_2 on the value, with the attribute name as query); else a model database is
 * queried (const67, the subquery of get$Sub$Type$Query_0_1, const75, the name, const76, the value
 * as an SQL string, constCons14) and the objects found are loaded and the first put in the cache;
 * else the objects of the type in the store are searched. Fails only when the store cannot be read.
 */
public class find$Object$With$Attribute_0_4 extends Strategy 
{ 
  public static find$Object$With$Attribute_0_4 instance = new find$Object$With$Attribute_0_4();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm name, IStrategoTerm value,
      IStrategoTerm type, IStrategoTerm model)
  {
    ITermFactory factory = context.getFactory();
    context.push("findObjectWithAttribute_0_4");
    IStrategoTerm store = term;
    // On a cache hit, the single cached object is returned as a one-element list, with the store
    // unchanged.
    term = query$Cache$Get_0_2.instance.invoke(context, value, name, type);
    if(term != null)
    {
      term = factory.makeTuple(new IStrategoTerm[]{factory.makeList(term), store});
      context.popOnSuccess();
      return term;
    }
    // A model database is queried with SQL. Any other store is searched in memory below.
    if(store.getTermType() == IStrategoTerm.APPL && editor_2._consModelDatabase_3 == ((IStrategoAppl)store).getConstructor())
    {
      IStrategoTerm query = get$Sub$Type$Query_0_1.instance.invoke(context, type, model);
      IStrategoTerm sqlValue = string$To$S$Q$L$String_0_0.instance.invoke(context, value);
      if(query != null && sqlValue != null)
      {
        query = factory.makeListCons(editor_2.const67, factory.makeListCons(query,
            factory.makeListCons(editor_2.const75,
            factory.makeListCons(name, factory.makeListCons(editor_2.const76, factory.makeListCons(sqlValue,
                (IStrategoList)editor_2.constCons14))))));
        // Flushed means the cached updates run before the query, so it sees them. The store
        // returned replaces the old one.
        term = execute$Query$Flushed_0_1.instance.invoke(context, store, query);
        if(term != null && term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
        {
          store = term.getSubterm(1);
          List<IStrategoTerm> stubs = new ArrayList<>();
          // Each two-column row becomes a stub whose constructor is named by column 1 and whose
          // one argument is column 0. Rows with any other number of columns are skipped.
          for(IStrategoTerm row : term.getSubterm(0).getAllSubterms())
            if(row.getSubtermCount() == 2)
              stubs.add(context.invokePrimitive("SSL_mkterm", row, Term.NO_STRATEGIES,
                  new IStrategoTerm[]{row.getSubterm(1), factory.makeList(row.getSubterm(0), editor_2.constNil0)}));
          term = load$Objects_0_1.instance.invoke(context,
              factory.makeList(stubs.toArray(new IStrategoTerm[0])), store);
          if(term != null)
          {
            // Only the first object found is cached. An empty result caches nothing.
            if(!((IStrategoList)term).isEmpty())
              query$Cache$Put_0_3.instance.invoke(context, ((IStrategoList)term).head(), name, value, type);
            term = factory.makeTuple(new IStrategoTerm[]{term, store});
            context.popOnSuccess();
            return term;
          }
        }
      }
      // A model database whose query or load fails does not fall back to the in-memory search.
      context.popOnFailure();
      return null;
    }
    term = objects$Of$Type_0_2.instance.invoke(context, store, type, model);
    if(term != null)
    {
      List<IStrategoTerm> found = new ArrayList<>();
      // att is name(value), built to match an attribute of an object structurally.
      IStrategoTerm att = context.invokePrimitive("SSL_mkterm", value, Term.NO_STRATEGIES,
          new IStrategoTerm[]{name, factory.makeList(value)});
      for(IStrategoTerm object : term.getSubterm(0).getAllSubterms())
        for(IStrategoTerm each : object.getSubterm(1).getAllSubterms())
          if(att != null && att.match(each))
          {
            found.add(object);
            // An object is added once, however many of its attributes match.
            break;
          }
      term = factory.makeTuple(new IStrategoTerm[]{factory.makeList(found.toArray(new IStrategoTerm[0])), store});
      context.popOnSuccess();
      return term;
    }
    context.popOnFailure();
    return null;
  }
}
