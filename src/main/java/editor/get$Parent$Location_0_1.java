package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Drops the last step of the path and looks up the location of that parent in the given term;
 * a path without a removable step fails.
 */
public class get$Parent$Location_0_1 extends Strategy 
{ 
  public static get$Parent$Location_0_1 instance = new get$Parent$Location_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm path)
  {
    context.push("getParentLocation_0_1");
    // The given term is kept because term next holds the shortened path.
    IStrategoTerm location = term;
    term = remove$Last$Step_0_0.instance.invoke(context, path);
    // Fails when the step cannot be removed or the lookup finds nothing.
    if(term == null || (term = get$Location_0_1.instance.invoke(context, location, term)) == null)
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }
}
