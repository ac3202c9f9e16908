/*
 * Follows the super-type chain of a type to its end. type$Super_0_0 gives the super, get$Type_0_1
 * looks it up in the argument, and the strategy recurses on what it finds. When any step fails,
 * the current input is returned, so the strategy never fails. Example: A with super B, B with
 * super C, and C with none gives C.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class get$Ultimate$Super$Type_0_1 extends Strategy 
{ 
  public static get$Ultimate$Super$Type_0_1 instance = new get$Ultimate$Super$Type_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm l_696_0_0)
  {
    context.push("getUltimateSuperType_0_1");
    IStrategoTerm result = null;

    IStrategoTerm x_361_0_0 = term;

    term = type$Super_0_0.instance.invoke(context, term);
    IStrategoTerm x_363_0_1 = term;
    if(x_363_0_1 != null)
    {
      // The roles are reversed here: the argument is the input of get$Type_0_1, and the super is
      // passed as its argument.
      term = get$Type_0_1.instance.invoke(context, l_696_0_0, x_363_0_1);
      IStrategoTerm x_363_0_2 = term;
      if(x_363_0_2 != null)
      {
        term = invoke(context, x_363_0_2, l_696_0_0);
        IStrategoTerm x_363_0_3 = term;
        if(x_363_0_3 != null)
          result = x_363_0_3;
      }
    }

    if(result == null)
      result = x_361_0_0;

    context.popOnSuccess();
    return result;
  }
}
