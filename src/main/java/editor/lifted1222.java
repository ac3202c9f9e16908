package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Drops a restorable table and its row in _m3_restorable: from (name, database), the updates
 * const79 name constCons54 and const80 name constCons21 go to the database's update cache
 * (execute$Update_0_1), which is returned.
 */
final class lifted1222 extends Strategy 
{ 
  public static final lifted1222 instance = new lifted1222();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory factory = context.getFactory();
    // Anything but a pair fails before any update is queued.
    if(term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2)
      return null;
    IStrategoTerm name = term.getSubterm(0);
    IStrategoTerm database = term.getSubterm(1);
    // The second update is applied to the database the first returned, so both reach the cache in
    // this order.
    database = execute$Update_0_1.instance.invoke(context, database, factory.makeListCons(editor_2.const79,
        factory.makeListCons(name, (IStrategoList)editor_2.constCons54)));
    // If the first update fails, the second is never queued.
    if(database == null)
      return null;
    return execute$Update_0_1.instance.invoke(context, database, factory.makeListCons(editor_2.const80,
        factory.makeListCons(name, (IStrategoList)editor_2.constCons21)));
  }
}
