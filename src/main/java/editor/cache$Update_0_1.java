package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Records an update in the update cache of a model database, the second field of
 * ModelDatabase(db, cache, _), where it waits, newest first, for flush$Update$Cache_0_0. The
 * object insert add$Object_0_1 builds, [const62, id, const61, type | _], is cached as
 * Insert([(id, type)]), id and type as SQL strings (string$To$S$Q$L$String_0_0), which
 * optimize$Query$List_0_0 joins with its neighbours and query$To$String_0_0 writes; any other
 * update (a string or a list of strings) as it is. Fails on any other term, so the callers'
 * alternatives for models of objects are tried.
 */
public class cache$Update_0_1 extends Strategy 
{ 
  public static cache$Update_0_1 instance = new cache$Update_0_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm update)
  {
    ITermFactory factory = context.getFactory();
    context.push("cacheUpdate_0_1");
    // Only a ModelDatabase whose cache field is a list is accepted; anything else fails without
    // changing anything.
    if(term.getTermType() == IStrategoTerm.APPL && editor_2._consModelDatabase_3 == ((IStrategoAppl)term).getConstructor()
       && term.getSubterm(1).getTermType() == IStrategoTerm.LIST)
    {
      IStrategoTerm query = update;
      // The size is checked first so that subterms 0 to 3 exist; elements after the fourth are
      // ignored. For example, [const62, "u1", const61, "User"] is cached as Insert([(id, type)]),
      // with both fields turned into SQL strings.
      if(update.getTermType() == IStrategoTerm.LIST && ((IStrategoList)update).size() >= 4
         && editor_2.const62.match(update.getSubterm(0)) && editor_2.const61.match(update.getSubterm(2)))
      {
        IStrategoTerm id = string$To$S$Q$L$String_0_0.instance.invoke(context, update.getSubterm(1));
        IStrategoTerm type = string$To$S$Q$L$String_0_0.instance.invoke(context, update.getSubterm(3));
        // A failed conversion fails the whole update, and no new database is built.
        if(id == null || type == null)
        {
          context.popOnFailure();
          return null;
        }
        IStrategoTerm row = factory.makeTuple(new IStrategoTerm[]{id, type});
        query = factory.makeAppl(editor_2._consInsert_1, new IStrategoTerm[]{factory.makeList(row)});
      }
      // Prepending keeps the cache newest first; the rebuilt ModelDatabase has no annotations.
      IStrategoTerm cache = factory.makeListCons(query, (IStrategoList)term.getSubterm(1));
      term = factory.makeAppl(editor_2._consModelDatabase_3, new IStrategoTerm[]{term.getSubterm(0), cache,
          term.getSubterm(2)});
      context.popOnSuccess();
      return term;
    }
    context.popOnFailure();
    return null;
  }
}
