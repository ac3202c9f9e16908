/*
 * Passes the input and the type argument to remove$Type_0_1 and returns its result unchanged. A
 * null from that call is passed on as failure after the stack frame pushed here is popped.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class remove_type_migration_0_1 extends Strategy 
{ 
  public static remove_type_migration_0_1 instance = new remove_type_migration_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm typeArg) 
  {
    context.push("remove_type_migration_0_1");
    IStrategoTerm result;
    result = remove$Type_0_1.instance.invoke(context, term, typeArg);
    if (result == null) 
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return result;
  }
}
