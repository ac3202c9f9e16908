/*
 * Ignores its input and returns $Property_0_0 applied to the constant editor_2.const553, failing
 * with null when that call fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class webdsl_app_name_0_0 extends Strategy 
{ 
  public static webdsl_app_name_0_0 instance = new webdsl_app_name_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
  
    context.push("webdsl_app_name_0_0");
  
    // The incoming term is overwritten here, so the result never depends on it.
    term = editor_2.const553;
    term = $Property_0_0.instance.invoke(context, term);
  
    if (term != null)
    {
      context.popOnSuccess();
      return term;
    }
    context.popOnFailure();
    return null;
  }
}
