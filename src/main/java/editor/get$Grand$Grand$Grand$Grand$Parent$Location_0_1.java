package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Drops the last five steps of the path and looks up the location of that ancestor in the given
 * term; a path with fewer removable steps fails.
 */
public class get$Grand$Grand$Grand$Grand$Parent$Location_0_1 extends Strategy 
{ 
  public static get$Grand$Grand$Grand$Grand$Parent$Location_0_1 instance = new get$Grand$Grand$Grand$Grand$Parent$Location_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm path)
  {
    context.push("getGrandGrandGrandGrandParentLocation_0_1");
    // The given term is kept because term next holds the shortened path.
    IStrategoTerm location = term;
    term = remove$Last$Step_0_0.instance.invoke(context, path);
    // Five removals run in a row. The chain stops at the first one that fails, and then no lookup
    // is made.
    if(term == null || (term = remove$Last$Step_0_0.instance.invoke(context, term)) == null
        || (term = remove$Last$Step_0_0.instance.invoke(context, term)) == null
        || (term = remove$Last$Step_0_0.instance.invoke(context, term)) == null
        || (term = remove$Last$Step_0_0.instance.invoke(context, term)) == null
        || (term = get$Location_0_1.instance.invoke(context, location, term)) == null)
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }
}
