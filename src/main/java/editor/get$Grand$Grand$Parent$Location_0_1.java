/*
 * Finds the location three levels above the node a path leads to. remove$Last$Step_0_0 runs three
 * times on the path, and get$Location_0_1 evaluates what remains against the input tree. Any null
 * fails the round, which is restarted from the saved input; the third failure pops the stack-trace
 * frame and returns null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class get$Grand$Grand$Parent$Location_0_1 extends Strategy 
{ 
  public static get$Grand$Grand$Parent$Location_0_1 instance = new get$Grand$Grand$Parent$Location_0_1();



  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm path)
  {

    context.push("getGrandGrandParentLocation_0_1");

    IStrategoTerm original = term;

    // Strip three steps from the path and look up the location; the same lookup is tried three times
    IStrategoTerm location_0_1 = null;
    location_0_1 = term;

    term = remove$Last$Step_0_0.instance.invoke(context, path);

    // Each assignment feeds the next call, and || stops at the first null, so later removals and
    // the lookup are skipped once any stage fails.
    if(term == null || (term = remove$Last$Step_0_0.instance.invoke(context, term)) == null
        || (term = remove$Last$Step_0_0.instance.invoke(context, term)) == null
        || (term = get$Location_0_1.instance.invoke(context, location_0_1, term)) == null)
    { 
      // Restore the input tree before trying again, because the failed round overwrote term with
      // path results.
      term = original;

      IStrategoTerm retry = term;

      IStrategoTerm location_1_1 = null;
      location_1_1 = term;

      term = remove$Last$Step_0_0.instance.invoke(context, path);

      if(term == null || (term = remove$Last$Step_0_0.instance.invoke(context, term)) == null
          || (term = remove$Last$Step_0_0.instance.invoke(context, term)) == null
          || (term = get$Location_0_1.instance.invoke(context, location_1_1, term)) == null)
      { 
        term = retry;

        IStrategoTerm location_2_1 = null;
        location_2_1 = term;

        term = remove$Last$Step_0_0.instance.invoke(context, path);

        if(term == null || (term = remove$Last$Step_0_0.instance.invoke(context, term)) == null
            || (term = remove$Last$Step_0_0.instance.invoke(context, term)) == null
            || (term = get$Location_0_1.instance.invoke(context, location_2_1, term)) == null)
        {
          context.popOnFailure();
          return null;
        }

      }

    }

    // Reached when any round succeeds, so term holds the result of get$Location_0_1.
    context.popOnSuccess();
    return term;
  }

}
