/*
 * Runs remove$Att_0_3 on the input with the three term arguments in the order received and returns
 * its result. When that call returns null, the strategy fails too. The push and the matching pops
 * wrap the call in a named stack frame.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class remove_attribute_migration_0_3 extends Strategy 
{ 
  public static remove_attribute_migration_0_3 instance = new remove_attribute_migration_0_3();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm entityArg, IStrategoTerm attributeArg, IStrategoTerm typeArg) 
  {
    context.push("remove_attribute_migration_0_3");
    IStrategoTerm result;
    result = remove$Att_0_3.instance.invoke(context, term, entityArg, attributeArg, typeArg);
    if (result == null) 
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return result;
  }
}
