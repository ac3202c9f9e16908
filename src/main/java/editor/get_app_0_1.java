/*
 * Runs get_webdsl_app_0_0 on the input and then wdldm2m3_0_0 on its output, returning the second
 * result. The strategy fails if either step fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class get_app_0_1 extends Strategy 
{ 
  public static get_app_0_1 instance = new get_app_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm m_623_0_0)
  {
    context.push("get_app_0_1");
    IStrategoTerm result = null;

    term = get_webdsl_app_0_0.instance.invoke(context, term);
    IStrategoTerm y_622_0_1 = term;
    if(y_622_0_1 != null)
    {
      term = y_622_0_1;
      term = wdldm2m3_0_0.instance.invoke(context, term);
      IStrategoTerm y_622_0_2 = term;
      if(y_622_0_2 != null)
        result = y_622_0_2;
    }

    // result stays null when either call failed.
    if(result == null)
    {
      context.popOnFailure();
      return null;
    }

    context.popOnSuccess();
    return result;
  }
}
