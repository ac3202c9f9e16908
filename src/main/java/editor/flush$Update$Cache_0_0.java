package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.reverse_0_0;

/**
 * Runs the updates cache$Update_0_1 cached in a model database, oldest first, at once
 * (execute$Updates$Now_0_1), and returns the model database with an empty cache. An empty cache
 * leaves the term as it is; a term that is no model database fails.
 */
public class flush$Update$Cache_0_0 extends Strategy 
{ 
  public static flush$Update$Cache_0_0 instance = new flush$Update$Cache_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory factory = context.getFactory();
    context.push("flushUpdateCache_0_0");
    if(term.getTermType() == IStrategoTerm.APPL && editor_2._consModelDatabase_3 == ((IStrategoAppl)term).getConstructor()
       && term.getSubterm(1).getTermType() == IStrategoTerm.LIST)
    {
      // An empty cache returns the term unchanged, without calling execute$Updates$Now_0_1.
      if(((IStrategoList)term.getSubterm(1)).isEmpty())
      {
        context.popOnSuccess();
        return term;
      }
      // The cache holds the newest update first. Reversing it runs the oldest first.
      IStrategoTerm updates = reverse_0_0.instance.invoke(context, term.getSubterm(1));
      // The cache is emptied before the updates run, so they are not held in the cache while they
      // execute.
      term = factory.makeAppl(editor_2._consModelDatabase_3, new IStrategoTerm[]{term.getSubterm(0),
          editor_2.constNil0, term.getSubterm(2)});
      if(updates != null && (term = execute$Updates$Now_0_1.instance.invoke(context, term, updates)) != null)
      {
        context.popOnSuccess();
        return term;
      }
    }
    context.popOnFailure();
    return null;
  }
}
