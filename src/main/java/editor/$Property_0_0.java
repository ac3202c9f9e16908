package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * The dynamic rule Property: from the name of a property (a string term such as "appname") to its
 * value (a string), as webdsl_load_properties_0_0 set it, from application.ini or as a default.
 * Fails for a name that is not set. The rule is kept under the name editor_2.const273 and keyed by
 * the property name; a value read from the file is stored as (rule id, value), a default as its
 * rule id alone, and the aux_$Property strategies give the right-hand side of each.
 */
public class $Property_0_0 extends Strategy 
{ 
  public static $Property_0_0 instance = new $Property_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("Property_0_0");
    // The property name is both the lookup key and the argument to the aux strategies.
    IStrategoTerm key = term;
    term = context.lookupRule(editor_2.const273, key);
    if (term != null)
    {
      IStrategoTerm value = aux_$Property_0_2.instance.invoke(context, term, key, key);
      // aux_$Property_0_1 is tried only when aux_$Property_0_2 fails on the stored entry; a value
      // from either one is returned.
      if (value == null)
        value = aux_$Property_0_1.instance.invoke(context, term, key);
      if (value != null)
      {
        context.popOnSuccess();
        return value;
      }
    }
    context.popOnFailure();
    return null;
  }
}
