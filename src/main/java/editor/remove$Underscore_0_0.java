package editor;

import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * The name of a type from the name of its table: the string without the editor_2.const126 prefix
 * (underscored_0_0) the tables of the schema have, e.g. "_Person" gives "Person". Fails on a string
 * without that prefix and on any other term.
 */
public class remove$Underscore_0_0 extends Strategy 
{ 
  public static remove$Underscore_0_0 instance = new remove$Underscore_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("removeUnderscore_0_0");
    // underscored_0_0 is the check that the string has the prefix. Any other term fails.
    if(term.getTermType() == IStrategoTerm.STRING && underscored_0_0.instance.invoke(context, term) != null)
    {
      String name = ((IStrategoString)term).stringValue();
      // Exactly the prefix's length is cut from the front, so only one prefix is removed.
      term = context.getFactory().makeString(name.substring(((IStrategoString)editor_2.const126).stringValue().length()));
      context.popOnSuccess();
      return term;
    }
    context.popOnFailure();
    return null;
  }
}
