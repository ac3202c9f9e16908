/*
 * Runs rename$Att_0_4 with all four arguments unchanged inside its own named context frame. It
 * returns that strategy's result, or pops the frame as a failure and returns null when that
 * strategy fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class rename_attribute_migration_0_4 extends Strategy 
{ 
  public static rename_attribute_migration_0_4 instance = new rename_attribute_migration_0_4();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm firstArg, IStrategoTerm secondArg, IStrategoTerm typeTerm, IStrategoTerm subTerm)
  { 
    context.push("rename_attribute_migration_0_4");
    term = rename$Att_0_4.instance.invoke(context, term, firstArg, secondArg, typeTerm, subTerm);
    if(term == null)
    {  context.popOnFailure();
       return null; }
    context.popOnSuccess();
    return term;
  }

}
