/*
 * Gets the location two levels above a path's target by stripping two steps with
 * remove$Last$Step_0_0 and resolving the rest with get$Location_0_1 against the input tree. A
 * failed round is retried from the saved input, and the method returns null only after the third
 * failure.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class get$Grand$Parent$Location_0_1 extends Strategy 
{ 
  public static get$Grand$Parent$Location_0_1 instance = new get$Grand$Parent$Location_0_1();



  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm path)
  {

    context.push("getGrandParentLocation_0_1");

    IStrategoTerm original = term;

    // Strip two steps from the path and look up the location; the same lookup is tried three times
    IStrategoTerm location_0_1 = null;
    location_0_1 = term;

    term = remove$Last$Step_0_0.instance.invoke(context, path);

    // A failure in either removal or in the lookup drops into the next round; on success term
    // already holds the location.
    if(term == null || (term = remove$Last$Step_0_0.instance.invoke(context, term)) == null
        || (term = get$Location_0_1.instance.invoke(context, location_0_1, term)) == null)
    { 
      term = original;

      IStrategoTerm retry = term;

      IStrategoTerm location_1_1 = null;
      location_1_1 = term;

      term = remove$Last$Step_0_0.instance.invoke(context, path);

      if(term == null || (term = remove$Last$Step_0_0.instance.invoke(context, term)) == null
          || (term = get$Location_0_1.instance.invoke(context, location_1_1, term)) == null)
      { 
        term = retry;

        IStrategoTerm location_2_1 = null;
        location_2_1 = term;

        term = remove$Last$Step_0_0.instance.invoke(context, path);

        if(term == null || (term = remove$Last$Step_0_0.instance.invoke(context, term)) == null
            || (term = get$Location_0_1.instance.invoke(context, location_2_1, term)) == null)
        {
          // popOnFailure pairs with the push on entry, so the stack trace stays balanced when null
          // is returned.
          context.popOnFailure();
          return null;
        }

      }

    }

    context.popOnSuccess();
    return term;
  }

}
