package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Succeeds, with the term unchanged, when every Globalization in the migration script has been
 * desugared, none is left anywhere in it; fails otherwise.
 */
public class all$Glob$Trans$Desugared_0_0 extends Strategy 
{ 
  public static all$Glob$Trans$Desugared_0_0 instance = new all$Glob$Trans$Desugared_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("allGlobTransDesugared_0_0");
    if(hasGlobalization(term))
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }

  /**
   * Depth-first search that returns at the first Globalization found, without looking inside it.
   * An empty list, or a leaf that is not one, gives false.
   */
  private static boolean hasGlobalization(IStrategoTerm term)
  {
    if(term.getTermType() == IStrategoTerm.APPL && editor_2._consGlobalization_2 == ((IStrategoAppl)term).getConstructor())
      return true;
    for(IStrategoTerm kid : term.getAllSubterms())
    {
      if(hasGlobalization(kid))
        return true;
    }
    return false;
  }
}
