package editor;

import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.err_0_1;

/**
 * The value of the database setting named by the input (a property of application.ini, see
 * $Property_0_0). A setting that is not set, or left empty as in "dbname=", is reported with
 * const549 and the name, and fails.
 */
public class database$Setting_0_0 extends Strategy 
{ 
  public static database$Setting_0_0 instance = new database$Setting_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("databaseSetting_0_0");
    IStrategoTerm name = term;
    // Property fails for an unset name. Both that and an empty string reach the error below, while
    // a value that is not a string passes.
    term = $Property_0_0.instance.invoke(context, name);
    // not(?"")
    if (term != null && !(term.getTermType() == IStrategoTerm.STRING && "".equals(((IStrategoString) term).stringValue())))
    {
      context.popOnSuccess();
      return term;
    }
    // The message names the setting before the strategy fails, so callers see which one is
    // missing.
    err_0_1.instance.invoke(context, name, editor_2.const549);
    context.popOnFailure();
    return null;
  }
}
