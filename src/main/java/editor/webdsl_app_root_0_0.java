package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Ignores its input term and returns the property stored under const554 ("root"): the directory
 * of the WebDSL application, relative to the project (the working directory), "." by default.
 */
public class webdsl_app_root_0_0 extends Strategy 
{ 
  public static webdsl_app_root_0_0 instance = new webdsl_app_root_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("webdsl_app_root_0_0");
    // The input is dropped; the result rests only on the properties loaded by
    // webdsl_load_properties_0_0, and the strategy fails when none is stored under const554.
    term = editor_2.const554;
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
