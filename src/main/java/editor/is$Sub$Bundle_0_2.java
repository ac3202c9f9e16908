/*
 * Succeeds with the input unchanged when it is a TypeBundle whose first subterm, paired after
 * abstractType, passes is$Super_0_1 under env. Any other constructor, or a failed super test,
 * returns null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class is$Sub$Bundle_0_2 extends Strategy 
{ 
  public static is$Sub$Bundle_0_2 instance = new is$Sub$Bundle_0_2();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm abstractType, IStrategoTerm env)
  {
    ITermFactory factory = context.getFactory();
    context.push("isSubBundle_0_2");
    IStrategoTerm original = null, bundleType = null;

    original = term;
    if (term.getTermType() == IStrategoTerm.APPL)
    {
      if (editor_2._consTypeBundle_2 == ((IStrategoAppl)term).getConstructor())
      {
        bundleType = term.getSubterm(0);
        // is$Super_0_1 climbs the parent chain of the pair's second element, so this succeeds when
        // abstractType equals bundleType or is reached from it through declared parents.
        term = factory.makeTuple(abstractType, bundleType);
        term = is$Super_0_1.instance.invoke(context, term, env);
        if (term != null)
        {
          term = original;
          context.popOnSuccess();
          return term;
        }
      }
    }
    context.popOnFailure();
    return null;
  }
}
