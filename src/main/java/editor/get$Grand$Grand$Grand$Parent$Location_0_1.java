/*
 * Resolves the location of an ancestor four steps up. The path is passed through
 * remove$Last$Step_0_0 four times in a row, and the shortened path is handed to get$Location_0_1
 * together with the input tree. A null from any call is a Stratego failure, so the whole chain
 * restarts from the unchanged input. After the third failed round the method returns null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class get$Grand$Grand$Grand$Parent$Location_0_1 extends Strategy 
{ 
  public static get$Grand$Grand$Grand$Parent$Location_0_1 instance = new get$Grand$Grand$Grand$Parent$Location_0_1();



  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm path)
  {

    context.push("getGrandGrandGrandParentLocation_0_1");

    // Kept because term is reused for intermediate path results; each later round restores the
    // input tree from here.
    IStrategoTerm original = term;

    // Strip four steps from the path and look up the location; the same lookup is tried three times
    IStrategoTerm location_0_1 = null;
    location_0_1 = term;

    term = remove$Last$Step_0_0.instance.invoke(context, path);

    // The || chain stops at the first null, so a failed step skips the remaining ones and enters
    // the next round; full success leaves the location in term.
    if(term == null || (term = remove$Last$Step_0_0.instance.invoke(context, term)) == null
        || (term = remove$Last$Step_0_0.instance.invoke(context, term)) == null
        || (term = remove$Last$Step_0_0.instance.invoke(context, term)) == null
        || (term = get$Location_0_1.instance.invoke(context, location_0_1, term)) == null)
    { 
      term = original;

      IStrategoTerm retry = term;

      IStrategoTerm location_1_1 = null;
      location_1_1 = term;

      term = remove$Last$Step_0_0.instance.invoke(context, path);

      if(term == null || (term = remove$Last$Step_0_0.instance.invoke(context, term)) == null
          || (term = remove$Last$Step_0_0.instance.invoke(context, term)) == null
          || (term = remove$Last$Step_0_0.instance.invoke(context, term)) == null
          || (term = get$Location_0_1.instance.invoke(context, location_1_1, term)) == null)
      { 
        term = retry;

        IStrategoTerm location_2_1 = null;
        location_2_1 = term;

        term = remove$Last$Step_0_0.instance.invoke(context, path);

        if(term == null || (term = remove$Last$Step_0_0.instance.invoke(context, term)) == null
            || (term = remove$Last$Step_0_0.instance.invoke(context, term)) == null
            || (term = remove$Last$Step_0_0.instance.invoke(context, term)) == null
            || (term = get$Location_0_1.instance.invoke(context, location_2_1, term)) == null)
        {
          // Reached only when all three rounds fail; popOnFailure balances the push made on entry
          // before null signals failure.
          context.popOnFailure();
          return null;
        }

      }

    }

    // Any successful round ends here with term holding the result of get$Location_0_1.
    context.popOnSuccess();
    return term;
  }

}
